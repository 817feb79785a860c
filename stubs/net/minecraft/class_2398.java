// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;
public interface class_2398 {
    class_2394 field_11251 = new class_2394(), field_11249 = new class_2394();
}
