// Stand-in for Minecraft's Registry.
package net.minecraft;
import java.util.*;
public class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();
    /**
     * Overwrites a duplicate id silently, where Minecraft's registry throws.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { registry.entries.put(key.id(), entry); return entry; }
    public class_6880<T> method_46747(class_5321<T> key) { return new class_6880<>(key, Objects.requireNonNull(entries.get(key.id()))); }
}
