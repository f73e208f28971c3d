/*
 * Registers two use callbacks: one restricts item use by role, the other restricts planting by
 * role and lets dwarves reshape blocks with a pickaxe. The item callback only steps in for one
 * item class when the player is not human. The block callback skips players for whom method_7337
 * is true and blocks planting by non-humans; for dwarves it swaps the target block for the state
 * returned by getTransformedState and plays two sounds. Every case the callbacks do not handle
 * returns field_5811 or method_22430.
 */
package at.bravovik.quadruutils.event;

import at.bravovik.quadruutils.logic.RoleCheck;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1787;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class InteractionEvents {
    public static void register() {
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() instanceof class_1787) {
                // Only when world.field_9236 is false and the player is not human does this return
                // method_22431 instead of method_22430, with the same held stack.
                if (!world.field_9236 && !RoleCheck.isHuman(player)) {
                    return class_1271.method_22431(player.method_5998(hand));
                }
            }
            return class_1271.method_22430(player.method_5998(hand));
        });

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (!player.method_7337() && !world.field_9236) {
                class_1799 stack = player.method_5998(hand);
                // A stack counts as plantable by its item class, by a method_7876 string
                // containing "seeds", or by being one specific item; the substring test means any
                // item whose string contains "seeds" qualifies.
                boolean isPlantable = stack.method_7909() instanceof class_1798 || stack.method_7909().method_7876().contains("seeds") || stack.method_7909() == class_1802.field_8324;

                // One item is exempt from the planting ban even when it matched above; the early
                // return stops any further handling of the click.
                if (isPlantable && !RoleCheck.isHuman(player) && stack.method_7909() != class_1802.field_8725) {
                    player.method_7353(class_2561.method_43470("§cNur Menschen wissen, wie man Pflanzen sät!"), true);
                    return class_1269.field_5814;
                }

                // The pickaxe test is also a substring match on method_7876, so any item whose
                // string contains "pickaxe" enables the reshape.
                if (RoleCheck.isDwarf(player) && stack.method_7909().method_7876().contains("pickaxe")) {
                    class_2338 pos = hitResult.method_17777();
                    class_2680 state = world.method_8320(pos);
                    class_2680 newState = getTransformedState(state);
                    // A null result means the block has no mapping, so the click falls through to
                    // field_5811.
                    if (newState != null) {
                        world.method_8501(pos, newState);
                        world.method_8396(null, pos, class_3417.field_14574, class_3419.field_15245, 1.0f, 0.8f);
                        world.method_8396(null, pos, class_3417.field_16865, class_3419.field_15245, 0.5f, 1.2f);
                        return class_1269.field_5812;
                    }
                }
                return class_1269.field_5811;
            }
            return class_1269.field_5811;
        });
    }

    /**
     * Maps three specific blocks to replacements: the first carries no properties over, the second
     * copies two properties from the old state, and the third copies four. Any other block gives
     * null.
     */
    private static class_2680 getTransformedState(class_2680 state) {
        if (state.method_27852(class_2246.field_10445)) return class_2246.field_10340.method_9564();
        if (state.method_27852(class_2246.field_10351)) return class_2246.field_10454.method_9564()
                .method_11657(class_2482.field_11501, state.method_11654(class_2482.field_11501))
                .method_11657(class_2482.field_11502, state.method_11654(class_2482.field_11502));
        if (state.method_27852(class_2246.field_10596)) return class_2246.field_10440.method_9564()
                .method_11657(class_2510.field_11571, state.method_11654(class_2510.field_11571))
                .method_11657(class_2510.field_11572, state.method_11654(class_2510.field_11572))
                .method_11657(class_2510.field_11565, state.method_11654(class_2510.field_11565))
                .method_11657(class_2510.field_11573, state.method_11654(class_2510.field_11573));
        return null;
    }
}
