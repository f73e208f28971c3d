/*
 * Registers setzone, gated by passing level 2 to method_9259. It takes a name and two block
 * positions, builds a Zone from them, hands it to ZoneStorage.addZone and reports success to the
 * source.
 */
package at.bravovik.quadruutils.commands;

import at.bravovik.quadruutils.obj.Zone;
import at.bravovik.quadruutils.storage.ZoneStorage;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class SetZone {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("setzone")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("name", StringArgumentType.string())
                        .then(class_2170.method_9244("pos1", class_2262.method_9698())
                                .then(class_2170.method_9244("pos2", class_2262.method_9698())
                                        .executes(context -> {
                                            String name = StringArgumentType.getString(context, "name");

                                            // Both corners are read with class_2262.method_48299
                                            // and handed to the Zone constructor unchanged in the
                                            // order given, so any ordering or normalising of the
                                            // corners is left to Zone.
                                            class_2338 p1 = class_2262.method_48299(context, "pos1");
                                            class_2338 p2 = class_2262.method_48299(context, "pos2");

                                            Zone newZone = new Zone(name, p1, p2);
                                            ZoneStorage.addZone(newZone);

                                            context.getSource().method_9226(() -> class_2561.method_43470("§aZone '" + name + "' wurde erstellt und gespeichert!"), true);
                                            return 1;
                                        })))));
    }
}
