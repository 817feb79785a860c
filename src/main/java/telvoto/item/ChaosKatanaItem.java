/*
 * A single-stack weapon item whose constructor passes the settings through `method_66333` with
 * `class_9886.field_52590`, 12 extra damage and -2.4 attack speed. When the user is sneaking,
 * using it launches a `ChaosSlashEntity` forward from the user's facing, plays a sound and costs 1
 * durability. Its tooltip adds six translated lines, plus a durability line and an ID line when
 * `type.method_8035()` is true.
 */
package telvoto.item;

import telvoto.entity.ChaosSlashEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class ChaosKatanaItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 12.0f;
    private static final float ATTACK_SPEED = -2.4f;

    public ChaosKatanaItem(class_1792.class_1793 settings) {
        super(settings.method_66333(
                class_9886.field_52590,
                EXTRA_DAMAGE,
                ATTACK_SPEED));
    }

    /**
     * Returns true for every stack, whatever its state.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the sneaking branch does anything: it returns `field_5812` on both sides, but
        // spawns the slash only where `field_9236` is false. When the user is not sneaking, the
        // method returns `field_5811`.
        if (user.method_5715()) {
            if (!world.field_9236) {
                ChaosSlashEntity slash = new ChaosSlashEntity(world, user);

                // Turns yaw into a horizontal direction vector of (-sin, cos). Yaw 0 gives an
                // offset of (0, 1.5) along Z, and yaw 90 gives (-1.5, 0).
                double offsetX = -Math.sin(Math.toRadians(user.method_36454())) * 1.5;
                double offsetZ = Math.cos(Math.toRadians(user.method_36454())) * 1.5;
                // Replaces the position set by the `ChaosSlashEntity` constructor with one 1.5
                // blocks in front of the user.
                slash.method_5814(user.method_23317() + offsetX, user.method_23318() + 1.0,
                        user.method_23321() + offsetZ);

                double velocityX = -Math.sin(Math.toRadians(user.method_36454())) * 2.0;
                double velocityZ = Math.cos(Math.toRadians(user.method_36454())) * 2.0;
                // The launch speed is 2 blocks per tick horizontally and 0.5 upward; the entity
                // then removes 0.02 of vertical speed per tick.
                slash.method_18800(velocityX, 0.5, velocityZ);

                world.method_8649(slash);

                world.method_43128(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_14588,
                        class_3419.field_15248,
                        1.0f,
                        0.8f);

                // The stack is fetched from the hand that was used, and `method_32326` supplies
                // that stack's slot for the 1 point of durability damage.
                class_1799 stack = user.method_5998(hand);
                stack.method_7970(1, user, user.method_32326(stack));
            }
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_67187(
            class_1799 stack,
            class_1792.class_9635 context,
            class_10712 displayComponent,
            Consumer<class_2561> textConsumer,
            class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip")
                .method_27692(class_124.field_1064));
        textConsumer
                .accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip.attack_damage")
                        .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip.ability")
                .method_27692(class_124.field_1065));
        textConsumer
                .accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip.ability_damage")
                        .method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip.usage")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.chaos-katana-vbywvpbn.telvoto.tooltip.rarity")
                .method_27692(class_124.field_1076));

        // Remaining durability is shown as maximum minus damage taken. For example, a maximum of
        // 1000 with 3 damage shows "997/1000".
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Durability: " + (stack.method_7936() - stack.method_7919()) + "/"
                    + stack.method_7936()).method_27692(class_124.field_1077));
            textConsumer.accept(class_2561.method_43470("Internal ID: telvoto").method_27692(class_124.field_1063));
        }
    }
}
