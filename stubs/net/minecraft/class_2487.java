// Stand-in for Minecraft's NbtCompound.
package net.minecraft;
import java.util.*;
public class class_2487 {
    public final Map<String, Object> values = new HashMap<>();
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * Wrong types throw, not empty.
     */
    public Optional<Integer> method_10550(String key) { return Optional.ofNullable((Integer) values.get(key)); }
    public Optional<String> method_10558(String key) { return Optional.ofNullable((String) values.get(key)); }
}
