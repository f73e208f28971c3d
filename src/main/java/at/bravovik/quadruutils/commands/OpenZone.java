/*
 * Registers two operator commands that switch a named zone's barrier through
 * ZoneStorage.toggleZone: openzone passes true and closezone passes false. Opening announces the
 * change to the whole server and plays a sound for each online player, while closing only reports
 * back to the command source. Both send an error when no zone has that name.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.storage.ZoneStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class OpenZone {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("openzone")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("name", StringArgumentType.string())
                        .executes(context -> {
                            String name = StringArgumentType.getString(context, "name");
                            // The result is treated as whether a zone with this name was found,
                            // and it picks between the announcement and the error.
                            boolean found = ZoneStorage.toggleZone(name, true);

                            if (found) {
                                context.getSource().method_9211().method_3760().method_43514(class_2561.method_43470("§6[Magier] §aDie magische Barriere §e" + name + "§a wurde soeben geöffnet!"),false);
                                // Volume and pitch are both 1.0, and the sound is played through
                                // each online player object in turn.
                                for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                                    player.method_17356(class_3417.field_15195, class_3419.field_15256, 1.0F, 1.0F);
                                }
                            } else {
                                context.getSource().method_9213(class_2561.method_43470("Zone '" + name + "' wurde nicht gefunden!"));
                            }
                            return 1;
                        }))
        );
        dispatcher.register(class_2170.method_9247("closezone")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("name", StringArgumentType.string())
                        .executes(context -> {
                            String name = StringArgumentType.getString(context, "name");
                            // false closes the barrier again; unlike opening, there is no
                            // server-wide announcement and no sound.
                            boolean found = ZoneStorage.toggleZone(name, false);
                            if (found) {
                                context.getSource().method_9226(() -> class_2561.method_43470("§cDie Barriere '" + name + "' ist nun wieder aktiv."), true);
                            } else {
                                context.getSource().method_9213(class_2561.method_43470("Zone '" + name + "' wurde nicht gefunden!"));
                            }
                            // Returns 1 even for an unknown name, just like the open branch.
                            return 1;
                        }))
        );
    }
}
