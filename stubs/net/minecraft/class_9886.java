// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;
/**
 * Holds only durability, unlike Minecraft's ToolMaterial, which also carries speed, damage bonus
 * and repair items.
 */
public record class_9886(int durability) {
    public static final class_9886 field_52590 = new class_9886(2031);
}
