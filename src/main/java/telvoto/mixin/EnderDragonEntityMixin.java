/*
 * Hooks the start of class_1510's damage method so that, when a hit would take a living instance
 * to zero health or below, a random draw under 0.01f drops one Chaos Katana stack at it and logs
 * its coordinates. The hook never cancels the call or changes its result.
 */
package telvoto.mixin;

import telvoto.ChaosKatana;

import net.minecraft.class_1282;
import net.minecraft.class_1510;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1510.class)
public class EnderDragonEntityMixin {

    /**
     * Running at HEAD means health is still the pre-hit value: health 5 and amount 7 gives -2, a
     * killing blow.
     */
    @Inject(method = "damage", at = @At("HEAD"))
    private void chaos_katana$onEnderDragonDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is not itself declared as
        // class_1510.
        class_1510 dragon = (class_1510) (Object) this;
        // a hit that would bring a living dragon's health to zero or below is the killing blow
        if (dragon.method_5805() && dragon.method_6032() - amount <= 0) {
            if (world.method_8409().method_43057() < 0.01f) {
                class_1799 chaosKatana = new class_1799(ChaosKatana.CHAOS_KATANA_ITEM);
                dragon.method_5775((class_3218) dragon.method_37908(), chaosKatana);

                // Logs the drop position as three coordinate values.
                ChaosKatana.LOGGER.info("Chaos Katana dropped by Ender Dragon at {}, {}, {}",
                        dragon.method_23317(),
                        dragon.method_23318(),
                        dragon.method_23321());
            }
        }
    }
}
