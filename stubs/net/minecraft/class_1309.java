// Stand-in for Minecraft's LivingEntity.
package net.minecraft;
import java.util.*;
public class class_1309 extends class_1297 {
    public float health = 20;
    public boolean invulnerable;
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public float method_6032() { return health; }
    public boolean method_5805() { return health > 0; }
    /**
     * Just subtracts health: no armor, hurt cooldown or death, unlike Minecraft.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { if (invulnerable) return false; health -= amount; return true; }
    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }
}
