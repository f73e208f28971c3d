/*
 * Registers FeverComponent as the FEVER_DATA component for players, building a new zeroed instance
 * for each one. RespawnCopyStrategy.CHARACTER decides how its values move to the new player entity
 * on respawn.
 */
package at.bravovik.quadruutils.component;

import at.bravovik.quadruutils.QuadruUtils;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

public class ModComponents implements EntityComponentInitializer {
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(QuadruUtils.FEVER_DATA, player -> new FeverComponent(), RespawnCopyStrategy.CHARACTER);
    }
}
