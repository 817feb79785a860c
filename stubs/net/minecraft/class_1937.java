// Stand-in for Minecraft's World.
package net.minecraft;
import java.util.*;
import java.util.function.Predicate;
public class class_1937 {
    public boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final class_5455 registryManager = new class_5455();
    public class_5819 random = new Random()::nextFloat;
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
    }
    /**
     * Only records the sound, ignoring position, category, volume and pitch.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public class_5455 method_30349() { return registryManager; }
    public class_5819 method_8409() { return random; }
}
