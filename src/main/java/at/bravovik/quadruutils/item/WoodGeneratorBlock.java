/*
 * Breaking this block with a main-hand item tagged field_42612 damages that item by 1 and yields
 * one random log out of seven. It also puts the same state back, so the block can be harvested
 * again and again. Without the tagged item, a message is shown and the block is restored with
 * nothing given. Players for whom method_7337 is true get the plain break only. Both restores are
 * handed to the executor of method_8503 rather than done inline.
 */
package at.bravovik.quadruutils.item;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_4970;

public class WoodGeneratorBlock extends class_2248 {
    public WoodGeneratorBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236) {


            // No durability use, no drop and no restore on this path.
            if(player.method_7337()) {
                super.method_9576(world,pos,state, player);
                return;
            }
            class_3218 serverWorld = (class_3218) world;
            // A fresh java.util.Random per break, separate from any random source of the world.
            Random random = new Random();
            class_1799 handStack = player.method_6047();


            if (!handStack.method_31573(class_3489.field_42612)) {
                player.method_7353(class_2561.method_43470("§cDu benötigst eine Axt!"), true);
                serverWorld.method_8503().execute(() -> {
                    serverWorld.method_8501(pos, state);
                });
                return;
            }


            // The break callback names the same main hand whose stack was checked above.
            handStack.method_7956(1, player, user -> user.method_20236(class_1268.field_5808));


            class_1799 woodDrop = getRandomWoodLog(random);


            // The log goes to the inventory first. If method_7394 refuses it, the log spawns
            // centered 1.1 above the block; at 10, 64, -3 that is 10.5, 65.1, -2.5.
            if (!player.method_31548().method_7394(woodDrop)) {
                class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1.1, pos.method_10260() + 0.5, woodDrop);
                world.method_8649(itemEntity);
            }


            // Puts state back after a successful harvest as well, which is what keeps the block in
            // place.
            serverWorld.method_8503().execute(() -> {
                serverWorld.method_8501(pos, state);
            });


            world.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 1.0f, 1.0f);
            serverWorld.method_14199(new class_2388(class_2398.field_11217, state), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 12, 0.2, 0.2, 0.2, 0.1);
        }
        // Reached for non-creative players, harvest or not, and also when field_9236 is true.
        super.method_9576(world, pos, state, player);
    }

    private class_1799 getRandomWoodLog(Random random) {
        class_1799 logStack;
        // nextInt(7) gives 0 to 6; cases 0 to 5 and the default for 6 each give one stack of a
        // single log.
        int choice = random.nextInt(7);
        switch (choice) {
            case 0: logStack = new class_1799(class_1802.field_8583); break;
            case 1: logStack = new class_1799(class_1802.field_8684); break;
            case 2: logStack = new class_1799(class_1802.field_8170); break;
            case 3: logStack = new class_1799(class_1802.field_8125); break;
            case 4: logStack = new class_1799(class_1802.field_8820); break;
            case 5: logStack = new class_1799(class_1802.field_42692); break;
            default: logStack = new class_1799(class_1802.field_8652); break;
        }
        return logStack;
    }
}
