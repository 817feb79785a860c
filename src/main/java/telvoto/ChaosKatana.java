/*
 * Registers the mod's content at startup. The slash entity type is built and registered in static
 * field initializers as soon as this class loads, so it exists before `onInitialize` runs.
 * `onInitialize` then registers the katana item under the key built from `MOD_ID` and "telvoto",
 * and adds it to an item group through a Fabric event. `CHAOS_KATANA_ITEM` stays null until
 * `onInitialize` has run, so anything reading it must run later. `ChaosSlashEntity`,
 * `ChaosKatanaItem` and the client initializer all read `CHAOS_SLASH_ENTITY_TYPE` from here.
 */
package telvoto;

import telvoto.entity.ChaosSlashEntity;
import telvoto.item.ChaosKatanaItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChaosKatana implements ModInitializer {
    public static final String MOD_ID = "chaos-katana-vbywvpbn";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 CHAOS_KATANA_ITEM;

    public static final class_5321<class_1299<?>> CHAOS_SLASH_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "chaos_slash"));
    /**
     * The type is built with the same key it is registered under, with a 0.5 by 2.0 size, a
     * 64-block tracking range and a tracked update rate of 10.
     */
    public static final class_1299<ChaosSlashEntity> CHAOS_SLASH_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177,
            CHAOS_SLASH_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<ChaosSlashEntity>create(class_1311.field_17715, ChaosSlashEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 2.0f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build(CHAOS_SLASH_ENTITY_TYPE_KEY));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Chaos Katana Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "telvoto");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The settings passed in already carry the key and a max count of 1; the factory sets the
        // count to 1 again on the settings that `registerItem` hands it.
        CHAOS_KATANA_ITEM = registerItem(
                itemKey,
                settings -> new ChaosKatanaItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        // The lambda reads the static field only when the event fires, which is after the
        // assignment above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(CHAOS_KATANA_ITEM);
        });

        LOGGER.info("Chaos Katana Mod initialized successfully!");
    }

    /**
     * The key is attached to the settings before the factory runs, because the item is constructed
     * from those settings. The item is then registered under that same key, and the registered
     * instance is returned.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
