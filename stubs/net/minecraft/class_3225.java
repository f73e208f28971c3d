// Stand-in for the game's ServerPlayerInteractionManager (net/minecraft/server/network/ServerPlayerInteractionManager):
// the host's side of a player breaking a block or using an item, on a block or on an entity.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** BEFORE may cancel; then Block.onBreak, removal, and the drops unless the player is in creative. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        boolean broken = false;
        // Only BEFORE fires, with no block entity; the game also fires CANCELED or AFTER.
        if (PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null)) {
            state.getBlock().method_9576(world, pos, state, player);
            world.method_8501(pos, class_2246.AIR.method_9564());
            if (!player.method_7337()) world.dropStacks(state, pos, player, player.method_6047());
            broken = true;
        }
        player.method_5682().runTasks();
        return broken;
    }

    /** UseItemCallback first; when it passes, the stack's own use, whose result goes into the hand. */
    public class_1269 interactItem(class_1268 hand) {
        class_3218 world = player.method_51469();
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (result.getResult() == class_1269.field_5811) {
            result = player.method_5998(hand).method_7913(world, player, hand);
            player.method_6122(hand, result.getValue());
        }
        player.method_5682().runTasks();
        return result.getResult();
    }

    public class_1269 interactBlock(class_1268 hand, class_2338 pos) {
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), class_2350.UP, pos, false);
        // On PASS nothing follows, unlike the game's block and item use.
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, player.method_51469(), hand, hit);
        player.method_5682().runTasks();
        return result;
    }

    public class_1269 interactEntity(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, player.method_51469(), hand, entity, new class_3966(entity));
        player.method_5682().runTasks();
        return result;
    }
}
