// Stand-in for Fabric API's FabricEntityTypeBuilder; tracking has no server here to act on.
package net.fabricmc.fabric.api.object.builder.v1.entity;
import net.minecraft.*;
public class FabricEntityTypeBuilder<T extends class_1297> {
    private class_1299<T> type;
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
        FabricEntityTypeBuilder<T> builder = new FabricEntityTypeBuilder<>();
        builder.type = new class_1299<>(factory, spawnGroup, null);
        return builder;
    }
    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { type = new class_1299<>(type.factory(), type.spawnGroup(), dimensions); return this; }
    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { return this; }
    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { return this; }
    /**
     * Ignores the key, which Fabric's builder passes to the type it builds.
     */
    public class_1299<T> build(class_5321<class_1299<?>> key) { return type; }
}
