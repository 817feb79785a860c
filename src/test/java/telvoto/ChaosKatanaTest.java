/*
 * Drives the katana mod through simplified game and Fabric classes: one launch applies the mod's
 * mixins and runs its entrypoints, and each test then fetches the registered katana item. Every
 * test gets a fresh server world holding a 20-health player at (10, 64, -5) with the katana in the
 * main hand. The player is added first, so entities a test spawns start at index 1. The tests
 * cover registration, the sneak-use throw, how the slash damages, hits, saves and expires, the
 * tooltip, and the rare drop the mixin adds to the dragon's damage method.
 */
package telvoto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import telvoto.entity.ChaosSlashEntity;

class ChaosKatanaTest {
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(null, world);
    private class_1792 katana;
    private class_1799 stack;

    @BeforeAll
    static void launch() throws Exception {
        // The dragon class must first load after this, so the mixin applies to it.
        Launcher.launch(EnvType.CLIENT);
    }

    @BeforeEach
    void holdKatana() {
        katana = class_7923.field_41178.entries.get(class_2960.method_60655(ChaosKatana.MOD_ID, "telvoto"));
        stack = katana.method_7854();
        player.hands.put(class_1268.field_5808, stack);
        player.method_5814(10, 64, -5);
        world.method_8649(player);
    }

    private class_1309 living(double y, double z) {
        class_1309 entity = new class_1309(null, world);
        entity.health = 100;
        entity.method_5814(10, y, z);
        world.method_8649(entity);
        return entity;
    }

    @Test
    void startRegistersKatanaSlashTypeCombatEntryAndRenderer() {
        assertEquals(List.of(1, 2031), List.of(katana.maxCount, katana.maxDamage));
        class_1299<?> slashType = class_7923.field_41177.entries.get(class_2960.method_60655(ChaosKatana.MOD_ID, "chaos_slash"));
        assertInstanceOf(ChaosSlashEntity.class, slashType.create(world));
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Running the combat group's invoker calls every registered listener; the katana must be
        // the first stack they add.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertSame(katana, combat.stacks.get(0).item);
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(slashType).create(new class_5617.class_5618()));
    }

    @Test
    void sneakUseThrowsSlashAheadOnServerOnly() {
        player.sneaking = true;
        // field_9236 marks the client side: use still returns field_5812 there but must spawn
        // nothing.
        class_1937 client = new class_1937();
        client.field_9236 = true;
        assertEquals(class_1269.field_5812, katana.method_7836(client, player, class_1268.field_5808));
        assertTrue(client.entities.isEmpty());
        assertEquals(class_1269.field_5812, katana.method_7836(world, player, class_1268.field_5808));
        ChaosSlashEntity slash = (ChaosSlashEntity) world.entities.get(1);
        // Player at (10, 64, -5) with yaw 0: the slash starts 1 up and 1.5 along +z, at (10, 65,
        // -3.5), and moves 2 along +z and 0.5 up per tick.
        assertArrayEquals(new double[] {10, 65, -3.5, 0, 0.5, 2},
                new double[] {slash.x, slash.y, slash.z, slash.velocity.field_1352, slash.velocity.field_1351, slash.velocity.field_1350}, 1e-9);
        assertSame(player, slash.getOwner());
        assertEquals(List.of(class_3417.field_14588), world.sounds);
        // Damage is still 1 after both uses, so only the server-side throw costs durability.
        assertEquals(1, stack.method_7919());

        player.sneaking = false;
        assertEquals(class_1269.field_5811, katana.method_7836(world, player, class_1268.field_5808));
        assertEquals(2, world.entities.size());
        assertEquals(1, stack.method_7919());
    }

    @Test
    void slashTickDamagesAllButOwnerEachTickAndEndsOnHit() {
        ChaosSlashEntity slash = new ChaosSlashEntity(world, player);
        slash.method_18800(0, 0, 1);
        world.method_8649(slash);
        class_1309 above = living(67.5, -4);
        class_1309 invulnerable = living(67, -5);
        invulnerable.invulnerable = true;
        // Above sits 2.5 blocks over the slash's y of 65, outside the swept box ProjectileUtil
        // builds, which reaches only 1 block past the path; its loss comes from per-tick damage,
        // so the slash survives this tick.
        slash.method_5773();
        // The owner keeps 20, above drops from 100 to 50, and the invulnerable entity refuses the
        // damage.
        assertEquals(List.of(20f, 50f, 100f), List.of(player.health, above.health, invulnerable.health));
        assertEquals(List.of(class_3417.field_15016), world.sounds);
        // z moved from -5 to -4 by the velocity, then vertical velocity dropped from 0 to -0.02.
        assertArrayEquals(new double[] {65, -4, -0.02}, new double[] {slash.y, slash.z, slash.velocity.field_1351}, 1e-9);

        // At z -2 it sits on the edge of the next swept box (z -4 plus 1 per tick, widened by 1),
        // which counts as a hit since the box test includes its bounds.
        class_1309 ahead = living(65, -2);
        slash.method_5773();
        // Above loses another 50 to reach 0, ahead loses 50, and the hit removes the slash.
        assertEquals(List.of(0f, 50f), List.of(above.health, ahead.health));
        assertFalse(world.entities.contains(slash));
    }

    @Test
    void loadedSlashKeepsLifeAndOwnerUnlessOwnerIsMalformed() {
        ChaosSlashEntity slash = new ChaosSlashEntity(world, player);
        slash.method_5773();
        class_2487 nbt = new class_2487();
        slash.method_5652(nbt);
        assertEquals(Map.of("Life", 1, "Owner", player.method_5667().toString()), nbt.values);

        ChaosSlashEntity loaded = ChaosKatana.CHAOS_SLASH_ENTITY_TYPE.create(world);
        loaded.method_5749(nbt);
        assertSame(player, loaded.getOwner());
        // 59 ticks take Life from the saved 1 to 60 and the slash is still alive; the next tick
        // removes it.
        for (int life = 2; life <= 60; life++) loaded.method_5773();
        assertFalse(loaded.method_31481());
        loaded.method_5773();
        assertTrue(loaded.method_31481());

        // A malformed owner must load without throwing and leave no owner; Life stays 1.
        nbt.method_10582("Owner", "not-a-uuid");
        loaded = ChaosKatana.CHAOS_SLASH_ENTITY_TYPE.create(world);
        loaded.method_5749(nbt);
        assertNull(loaded.getOwner());
    }

    @Test
    void tooltipHasSixEnglishLinesAndDurabilityOnlyWhenAdvanced() throws Exception {
        stack.damage = 10;
        List<class_2561> basic = new ArrayList<>();
        List<class_2561> advanced = new ArrayList<>();
        katana.method_67187(stack, null, null, basic::add, () -> false);
        katana.method_67187(stack, null, null, advanced::add, () -> true);
        assertEquals(List.of(class_124.field_1064, class_124.field_1061, class_124.field_1065, class_124.field_1054,
                class_124.field_1080, class_124.field_1076), basic.stream().map(class_2561::formatting).toList());
        // Read as raw text, so each key only has to appear quoted and followed by a colon.
        String english = new String(getClass().getResourceAsStream("/assets/chaos-katana-vbywvpbn/lang/en_us.json").readAllBytes(), "UTF-8");
        assertTrue(english.contains("\"item.chaos-katana-vbywvpbn.telvoto\":"));
        basic.forEach(line -> assertTrue(english.contains("\"" + line.key() + "\":"), line.key()));
        assertEquals(basic, advanced.subList(0, 6));
        assertEquals(List.of("Durability: 2021/2031", "Internal ID: telvoto"),
                advanced.subList(6, 8).stream().map(class_2561::literal).toList());
    }

    @Test
    void onlyAKillingBlowWithARollUnderOnePercentDropsTheKatana() {
        class_1510 dragon = new class_1510(null, world);
        dragon.method_5814(1, 2, 3);
        dragon.health = 10;
        // Blow one takes 10 to 5, not lethal; blow two takes 5 to 0, lethal, but a roll of 0.01 is
        // not below 0.01, so nothing drops.
        world.random = () -> 0.005f;
        dragon.method_64397(world, null, 5);
        world.random = () -> 0.01f;
        dragon.method_64397(world, null, 5);
        assertEquals(List.of(player), world.entities);

        dragon.health = 10;
        world.random = () -> 0.005f;
        // 10 damage on 10 health kills with a roll of 0.005, so one katana item spawns at the
        // dragon's position.
        dragon.method_64397(world, null, 10);
        class_1542 drop = (class_1542) world.entities.get(1);
        assertEquals(2, world.entities.size());
        assertSame(katana, drop.stack.item);
        assertArrayEquals(new double[] {1, 2, 3}, new double[] {drop.x, drop.y, drop.z});
        // Health is already 0; a further blow, to -5, must not drop a second katana.
        dragon.method_64397(world, null, 5);
        assertEquals(2, world.entities.size());
    }
}
