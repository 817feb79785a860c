// Stand-in for Minecraft's ProjectileUtil; the world has no blocks, so it only hits entities.
package net.minecraft;
import java.util.*;
import java.util.function.Predicate;
public class class_1675 {
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 from = entity.method_19538(), to = from.method_1019(entity.method_18798());
        // Tests entity positions, not hitboxes.
        class_238 swept = new class_238(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350).expand(1);
        List<class_1297> hit = entity.world.method_8390(class_1297.class, swept, e -> e != entity && predicate.test(e));
        return hit.isEmpty() ? new class_239(class_239.class_240.field_1333) : new class_3966(hit.get(0));
    }
}
