/*
 * Registers an operator command that removes a zone by name through ZoneStorage.deleteZone and
 * tells the source whether a zone with that name was found.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.ZoneStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class DeleteZone {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("deletezone")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("name", StringArgumentType.string())
                        .executes(context -> {
                            String name = StringArgumentType.getString(context, "name");
                            // The name is one word or a quoted string; the true flag is passed to
                            // ZoneStorage unchanged.
                            boolean found = ZoneStorage.deleteZone(name, true);

                            if (found) {
                                context.getSource().method_9226(() -> class_2561.method_43470("§6Die Zone '" + name + "' wurde gelöscht!"), true);
                            } else {
                                context.getSource().method_9213(class_2561.method_43470("Zone nicht gefunden!"));
                            }
                            // Returns 1 even when no zone matched, so the result alone does not
                            // tell the two outcomes apart.
                            return 1;
                        }))
        );
    }
}
