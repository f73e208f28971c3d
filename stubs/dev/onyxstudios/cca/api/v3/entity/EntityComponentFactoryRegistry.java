// Stand-in for Cardinal Components' EntityComponentFactoryRegistry (players only).
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_1657;

public interface EntityComponentFactoryRegistry {
    <C extends Component> void registerForPlayers(ComponentKey<? super C> key, ComponentFactory<class_1657, C> factory, RespawnCopyStrategy<? super C> respawnStrategy);
}
