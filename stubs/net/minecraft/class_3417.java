// Stand-in for Minecraft's SoundEvents.
package net.minecraft;
public interface class_3417 {
    class_3414 field_15016 = new class_3414(), field_14588 = new class_3414();
}
