// Stand-in for Minecraft's Entity.
package net.minecraft;
import java.util.UUID;
public class class_1297 {
    public final class_1937 world;
    public final UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public float yaw;
    public boolean sneaking, removed;
    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public float method_36454() { return yaw; }
    public boolean method_5715() { return sneaking; }
    public void method_31472() { removed = true; world.entities.remove(this); }
    public boolean method_31481() { return removed; }
    /**
     * Does nothing, unlike Minecraft's base entity tick.
     */
    public void method_5773() {}
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
    public boolean method_5640(double distance) { return true; }
    /**
     * No empty-stack check, where Minecraft returns null, and no pickup delay.
     */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }
}
