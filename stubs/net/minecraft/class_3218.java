// Stand-in for Minecraft's ServerWorld.
package net.minecraft;
import java.util.UUID;
public class class_3218 extends class_1937 {
    /**
     * Spawns and sends nothing, unlike Minecraft.
     */
    public void method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public class_1297 method_66347(UUID uuid) { return entities.stream().filter(e -> e.uuid.equals(uuid)).findFirst().orElse(null); }
}
