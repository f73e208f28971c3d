/*
 * Hooks the Fabric before-break event to apply role rules to block breaking, asking RoleCheck for
 * the player's role. The checks run in a fixed order: extra tool wear for humans and dwarves on
 * two block tags, then two exempt blocks that always break normally, then a custom ore tag that
 * only dwarves may break, then a replacement path for non-humans that spawns the drops and removes
 * the block itself. Returning false from the listener cancels the normal break, which is why the
 * replacement path has to do both of those steps on its own.
 */
package at.bravovik.quadruutils.event;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.logic.RoleCheck;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3489;

public class BlockBreakEvents {
    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // 0. Tool Haltbarkeit für Menschen/Zwerge
            if (state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503)) {
                // Tool wear is applied before the later checks, so it also happens on breaks that
                // a later check cancels: 4 points per break, and only when world.field_9236 is
                // false.
                if (RoleCheck.isHuman(player) || RoleCheck.isDwarf(player)) {
                    class_1799 tool = player.method_6047();
                    if (tool.method_31573(class_3489.field_42612) && !world.field_9236) {
                        tool.method_7956(4, player, p -> p.method_20236(class_1268.field_5808));
                    }
                }
            }

            // 1. Ausgenommene Erze
            if (state.method_27852(class_2246.field_10418) || state.method_27852(class_2246.field_29219)) {
                // These two blocks return before the ore and replacement checks, so neither of
                // those rules ever applies to them.
                return true;
            }

            // 2. Zwerge exklusiv
            if (state.method_26164(QuadruUtils.C_ORES)) {
                if (!RoleCheck.isDwarf(player)) {
                    player.method_7353(class_2561.method_43470("§cDieses Erz ist zu tuff für dich. Nur Zwerge können das abbauen!"), true);
                    // Cancels the break for anyone who is not a dwarf, so the block stays in
                    // place.
                    return false;
                }
            }

            // 3. Mensch Ersatz
            if (state.method_26164(class_3481.field_15503) && !world.field_9236 && !RoleCheck.isHuman(player)) {
                class_3218 serverWorld = (class_3218) world;
                // Drops are computed with the player's held item, so the tool still shapes the
                // loot; every stack except one item type is then spawned at the block's centre,
                // offset by 0.5 on each axis.
                List<class_1799> drops = class_2248.method_9609(state, serverWorld, pos, blockEntity, player, player.method_6047());

                for (class_1799 stack : drops) {
                    if (stack.method_31574(class_1802.field_8279)) continue;
                    serverWorld.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
                }

                // Removing the block here and returning false keeps the normal break, and its own
                // drops, from running as well.
                world.method_22352(pos, false);
                return false;
            }

            return true;
        });
    }
}
