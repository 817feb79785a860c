// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;
public record class_6880<T>(class_5321<T> key, T value) {}
