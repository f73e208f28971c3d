// Stand-in for Cardinal Components' ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        ComponentKey<?> key = KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, type));
        if (key.componentClass != type) throw new IllegalStateException("Component " + id + " is already registered with " + key.componentClass.getName());
        return (ComponentKey<C>) key;
    }
}
