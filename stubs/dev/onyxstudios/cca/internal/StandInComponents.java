// Stand-in for Cardinal Components' internals: player factories, each provider's components, the respawn copy.
package dev.onyxstudios.cca.internal;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public final class StandInComponents {
    private record PlayerFactory(ComponentFactory<class_1657, ?> factory, RespawnCopyStrategy<Component> strategy) {}

    private static final Map<ComponentKey<?>, PlayerFactory> PLAYER_FACTORIES = new LinkedHashMap<>();
    // Entities keep identity equality, so each provider has its own map.
    private static final Map<Object, Map<ComponentKey<?>, Component>> COMPONENTS = new WeakHashMap<>();

    public static final EntityComponentFactoryRegistry REGISTRY = new EntityComponentFactoryRegistry() {
        @Override
        @SuppressWarnings("unchecked")
        public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, ComponentFactory<class_1657, C> factory, RespawnCopyStrategy<? super C> strategy) {
            PLAYER_FACTORIES.put(key, new PlayerFactory(factory, (RespawnCopyStrategy<Component>) strategy));
        }
    };

    // The provider's component for the key; a player's is made by the registered factory on first use.
    public static synchronized Component component(ComponentKey<?> key, Object provider) {
        Map<ComponentKey<?>, Component> components = COMPONENTS.get(provider);
        Component component = components == null ? null : components.get(key);
        PlayerFactory f = PLAYER_FACTORIES.get(key);
        // Made on first lookup here; Cardinal Components creates components with the entity.
        if (component == null && f != null && provider instanceof class_1657 player) {
            component = f.factory().createComponent(player);
            COMPONENTS.computeIfAbsent(provider, p -> new HashMap<>()).put(key, component);
        }
        return component;
    }

    // On respawn each player component is carried over by its strategy; a copy while alive is lossless.
    public static void copyForRespawn(class_3222 from, class_3222 to, boolean alive) {
        PLAYER_FACTORIES.forEach((key, f) -> f.strategy().copyForRespawn(component(key, from), component(key, to), alive, alive, true));
    }
}
