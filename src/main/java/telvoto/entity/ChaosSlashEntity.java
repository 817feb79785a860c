/*
 * A slash projectile, spawned by `ChaosKatanaItem`, that moves by its velocity each tick while
 * losing 0.02 of vertical speed per tick. When `field_9236` is false, each tick counts its
 * lifetime, damages every living non-owner entity in a box around this tick's path, and discards
 * the slash on timeout or on a hit result. The owner is kept both as a UUID, which is saved to and
 * loaded from NBT, and as a cached reference; `getOwner` rebuilds the cached reference from the
 * UUID through the server world when needed. Both the damage filter and `method_26958` exclude the
 * owner.
 */
package telvoto.entity;

import telvoto.ChaosKatana;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

public class ChaosSlashEntity extends class_3857 {
    /**
     * Incremented once per tick only in the server branch, and discarded once it exceeds
     * `MAX_LIFE`, so the slash survives 60 increments and goes away on the 61st. It is saved under
     * "Life" so a reloaded slash keeps its age.
     */
    private int life = 0;
    private static final int MAX_LIFE = 60;
    private static final float DAMAGE = 50.0f;

    private UUID ownerUuid;
    /**
     * Not saved to NBT; `getOwner` repopulates it from `ownerUuid`.
     */
    private class_1309 cachedOwner;

    public ChaosSlashEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Places the slash 1 block above the owner's position; `ChaosKatanaItem` moves it again right
     * after construction.
     */
    public ChaosSlashEntity(class_1937 world, class_1309 owner) {
        super(ChaosKatana.CHAOS_SLASH_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.ownerUuid = owner.method_5667();
        this.cachedOwner = owner;
        this.method_5814(owner.method_23317(), owner.method_23318() + 1.0, owner.method_23321());
    }

    /**
     * Without an owner, `getOwner` returns null, so no entity is excluded from damage and the
     * damage source has no attacker.
     */
    public ChaosSlashEntity(class_1937 world, double x, double y, double z) {
        super(ChaosKatana.CHAOS_SLASH_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_22022;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The cast to `class_3218` inside this block relies on this branch running only on the
        // server world.
        if (!this.method_37908().field_9236) {
            life++;
            if (life > MAX_LIFE) {
                this.method_31472();
                return;
            }

            class_243 pos = this.method_19538();
            // `nextPos` is where the slash will be after this tick's move, so the box covers the
            // whole step. For example, pos (0,0,0) with velocity (2,0.5,0) gives a box from
            // (-1,-1,-1) to (3,3.5,1).
            class_243 nextPos = pos.method_1019(this.method_18798());

            // Area swept by the slash this tick, reaching higher above than below
            class_238 slashBox = new class_238(
                    Math.min(pos.field_1352, nextPos.field_1352) - 1, Math.min(pos.field_1351, nextPos.field_1351) - 1,
                    Math.min(pos.field_1350, nextPos.field_1350) - 1,
                    Math.max(pos.field_1352, nextPos.field_1352) + 1, Math.max(pos.field_1351, nextPos.field_1351) + 3,
                    Math.max(pos.field_1350, nextPos.field_1350) + 1);

            // `getOwner` is called for every candidate entity, which may mean a UUID lookup each
            // time.
            List<class_1309> entities = this.method_37908().method_8390(class_1309.class, slashBox,
                    e -> e != this.getOwner() && e.method_5805());

            // Each entity still inside the box is hit again on every tick, with 50 damage each
            // time and a fresh damage source. The sound plays only when `method_64397` reports
            // that the damage landed.
            for (class_1309 entity : entities) {
                class_1282 damageSource = new class_1282(
                        this.method_37908().method_30349()
                                .method_30530(class_7924.field_42534)
                                .method_46747(class_8111.field_42320),
                        this,
                        this.getOwner());
                if (entity.method_64397((class_3218) this.method_37908(), damageSource, DAMAGE)) {
                    this.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(),
                            entity.method_23321(), class_3417.field_15016, class_3419.field_15248, 1.0f, 1.2f);
                }
            }

            // Runs after this tick's damage has been applied, so entities hit this tick take
            // damage even when the slash is discarded here. Any result type other than
            // `field_1333` ends the slash.
            class_239 res = class_1675.method_49997(this, this::method_26958);
            if (res.method_17783() != class_239.class_240.field_1333) {
                this.method_31472();
                return;
            }
        }

        // Particles are spawned through the server world, so on the client this block is skipped.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318(),
                    this.method_23321(), 3, 0.2, 0.5, 0.2, 0.02);
            serverWorld.method_65096(class_2398.field_11249, this.method_23317(), this.method_23318(),
                    this.method_23321(), 2, 0.1, 0.3, 0.1, 0.01);
        }

        // The velocity is read before the gravity step, so this tick moves by the old velocity.
        // With the item's launch speed of 0.5 upward, vertical speed reaches 0 after 25 ticks.
        class_243 velocity = this.method_18798();
        this.method_18800(velocity.field_1352, velocity.field_1351 - 0.02, velocity.field_1350);
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351,
                this.method_23321() + velocity.field_1350);
    }

    /**
     * Left empty: entity damage comes only from the box sweep in `method_5773`.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        return entity != this.getOwner() && entity instanceof class_1309;
    }

    /**
     * Returns the cached owner while it is set and `method_31481` is false. Otherwise it looks up
     * `ownerUuid` in the server world and caches the result if it is a `class_1309`. It returns
     * null on the client, when no UUID is stored, or when the lookup finds no living entity.
     */
    public class_1309 getOwner() {
        if (this.cachedOwner != null && !this.cachedOwner.method_31481()) {
            return this.cachedOwner;
        }

        if (this.ownerUuid != null && this.method_37908() instanceof class_3218 serverWorld) {
            class_1297 entity = serverWorld.method_66347(this.ownerUuid);
            if (entity instanceof class_1309) {
                this.cachedOwner = (class_1309) entity;
                return this.cachedOwner;
            }
        }
        return null;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Life", life);
        if (this.ownerUuid != null) {
            nbt.method_10582("Owner", this.ownerUuid.toString());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.life = nbt.method_10550("Life").orElse(0);
        String ownerStr = nbt.method_10558("Owner").orElse("");
        if (!ownerStr.isEmpty()) {
            try {
                this.ownerUuid = UUID.fromString(ownerStr);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Override
    public boolean method_5640(double distance) {
        return distance < 64.0 * 64.0;
    }

    @Override
    public class_1297 method_24921() {
        return this.getOwner();
    }
}
