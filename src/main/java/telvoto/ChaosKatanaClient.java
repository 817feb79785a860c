/*
 * Client-only setup that gives the slash entity a renderer built from `class_953` with the
 * supplied context; it depends on `ChaosKatana` having already registered
 * `CHAOS_SLASH_ENTITY_TYPE` when that class loaded.
 */
package telvoto;

import telvoto.entity.ChaosSlashEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class ChaosKatanaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ChaosKatana.CHAOS_SLASH_ENTITY_TYPE,
                context -> new class_953<ChaosSlashEntity>(context));

        ChaosKatana.LOGGER.info("Chaos Katana Mod Client Initializer loaded.");
    }
}
