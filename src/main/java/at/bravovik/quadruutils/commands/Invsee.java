/*
 * Registers an operator command that opens another player's inventory for the executing player in
 * a four-row chest screen. It supplies an anonymous screen factory that titles the window with the
 * target's name and builds a container menu over the container from the target's method_31548. The
 * menu counts as valid only while the target entity has not been removed.
 */
package at.bravovik.quadruutils.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3917;

public class Invsee {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("invsee")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("target", class_2186.method_9305())
                        .executes(context -> {
                            class_3222 source = context.getSource().method_44023(); // Wer schaut zu?
                            class_3222 target = class_2186.method_9315(context, "target"); // Wessen Inventar?

                            // Nothing opens when the source is not a player, but the command still
                            // returns 1.
                            if (source != null && target != null) {
                                // Wir öffnen eine Truhe (9x4 = 36 Slots)
                                source.method_17355(new class_3908() {
                                    @Override
                                    public class_2561 method_5476() {
                                        // The title uses method_5820, the same call the other
                                        // commands use for the real name, so a nickname is not
                                        // shown here.
                                        return class_2561.method_43470("Inventar von " + target.method_5820());
                                    }

                                    @Override
                                    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
                                        // Four rows of nine give the 36 slots shown; the row count
                                        // is what sizes the view of the target's inventory.
                                        return new class_1707(class_3917.field_18666, syncId, inv, target.method_31548(), 4) {
                                            @Override
                                            public boolean method_7597(class_1657 player) { return !target.method_31481(); } // Menü bleibt nutzbar, solange das Ziel online ist
                                        };
                                    }
                                });
                            }
                            return 1;
                        }))
        );
    }
}
