// Stand-in for Minecraft's EnderDragonEntity; it declares damage, where the mixin injects.
package net.minecraft;
public class class_1510 extends class_1309 {
    public class_1510(class_1299<?> type, class_1937 world) { super(type, world); }
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return super.method_64397(world, source, amount); }
}
