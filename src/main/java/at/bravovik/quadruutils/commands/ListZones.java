/*
 * Registers an operator command that prints every zone from ZoneStorage as one multi-line message,
 * with one line per zone built from the Zone's string form.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.obj.Zone;
import at.bravovik.quadruutils.storage.ZoneStorage;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ListZones {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("listzone")
                .requires(source -> source.method_9259(2))
                .executes(context -> {

                    StringBuilder sb = new StringBuilder();
                    for (Zone zone : ZoneStorage.getZones()) {
                        sb.append("§a- ").append(zone).append("\n");
                    }

                    // With no zones stored an empty message is still sent and the command returns
                    // 1; otherwise the text ends with a trailing newline.
                    context.getSource().method_9226(() -> class_2561.method_43470(sb.toString()), true);
                    return 1;
                })
        );
    }
}
