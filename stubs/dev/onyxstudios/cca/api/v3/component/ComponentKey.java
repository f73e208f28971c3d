// Stand-in for Cardinal Components' ComponentKey: looks up a provider's component in the stand-in's store.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.internal.ComponentSyncPacket;
import dev.onyxstudios.cca.internal.StandInComponents;
import java.util.NoSuchElementException;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() { return id; }

    public C getNullable(Object provider) { return componentClass.cast(StandInComponents.component(this, provider)); }

    public C get(Object provider) {
        C component = getNullable(provider);
        if (component == null) throw new NoSuchElementException(provider + " has no component " + id);
        return component;
    }

    // Sends the component, written to NBT, to the player it belongs to.
    public void sync(Object provider) {
        // Sent to the owner only; Cardinal Components also sends to players tracking the entity.
        if (provider instanceof class_3222 player && player.field_13987 != null) {
            class_2487 nbt = new class_2487();
            get(provider).writeToNbt(nbt);
            player.field_13987.method_14364(new ComponentSyncPacket(id, nbt));
        }
    }
}
