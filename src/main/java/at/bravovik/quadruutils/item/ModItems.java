/*
 * Registers the mod's items, one block with its block item, and creative tab entries under the
 * quadruutils namespace. GROSCHEN and SCHILLING are registered through registerItem as soon as the
 * static fields initialize. The staff and the two consumables are only constructed here and get
 * registered when register() runs, which also adds the tab entries. Both consumables override
 * method_7861 to change the player's FeverComponent and hand back a different stack. CHAIS_LATTE
 * additionally refuses use while method_8530 is true.
 */
package at.bravovik.quadruutils.item;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.component.FeverComponent;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Registers item under quadruutils:name and returns what method_10230 gives back, so each
     * field holds the instance it registered.
     */
    private static class_1792 registerItem(String name, class_1792 item){
            return class_2378.method_10230(class_7923.field_41178, new class_2960("quadruutils", name), item);
    }
    /**
     * Stack size 64; because registration happens in the field initializer, these two are
     * registered the moment ModItems is loaded.
     */
    public static final class_1792 GROSCHEN = registerItem("groschen",new class_1792(new class_1792.class_1793().method_7889(64)));
    public static final class_1792 SCHILLING = registerItem("schilling",new class_1792(new class_1792.class_1793().method_7889(64)));

    /**
     * Stack size 1, and not registered here; register() adds it under the id fieberheilstab.
     */
    public static final class_1792 FIEBER_HEIL_STAB = new FieberHeilStab(new class_1792.class_1793().method_7889(1));

    public static final class_1792 FIEBERHEILSUPPE = new class_1792(new class_1792.class_1793().method_7889(1).method_19265(new class_4174.class_4175().method_19240().method_19242())){
        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            // Only when field_9236 is false and the user is a class_1657; otherwise the default
            // behavior from super applies.
            if (!world.field_9236 && user instanceof class_1657 player) {
                FeverComponent component = QuadruUtils.FEVER_DATA.get(player);

                // Both values go to zero, and the returned field_8428 stack replaces the consumed
                // one.
                component.setFever(player,0f);
                component.setInfectionChance(0f);
                return new class_1799(class_1802.field_8428);
            }

            return super.method_7861(stack, world, user);
        }
    };

    public static final class_1792 CHAIS_LATTE = new class_1792(new class_1792.class_1793().method_7889(1).method_19265(new class_4174.class_4175().method_19240().method_19242())){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            // When field_9236 is false and method_8530 is true, the message is sent with the true
            // flag and a fail result is returned. Otherwise the normal use starts.
            if (!world.field_9236 && world.method_8530()) {
                user.method_7353(class_2561.method_43470("§cDu kannst den Mondheiltrank nur nachts trinken!"), true);
                return class_1271.method_22431(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
        @Override
        public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
            if (!world.field_9236 && user instanceof class_1657 player) {
                // Health is set to the value of method_6063, and fever is set to 0.1 rather than
                // 0; infection progress is left untouched.
                player.method_6033(player.method_6063());
                FeverComponent component = QuadruUtils.FEVER_DATA.get(player);
                component.setFever(player,0.1f);
                return new class_1799(class_1802.field_8469);
            }
            return super.method_7861(stack, world, user);
        }

    };

    /**
     * Registers the three instance items; CHAIS_LATTE goes in under the id mondheiltrank, not
     * under its field name.
     */
    public static void register(){
        class_2378.method_10230(class_7923.field_41178,new class_2960("quadruutils","fieberheilsuppe"),FIEBERHEILSUPPE);
        class_2378.method_10230(class_7923.field_41178,new class_2960("quadruutils","mondheiltrank"),CHAIS_LATTE);
        class_2378.method_10230(class_7923.field_41178,new class_2960("quadruutils","fieberheilstab"),FIEBER_HEIL_STAB);

        // Holzgenerator: der Block und sein Item
        class_2248 woodGenerator = class_2378.method_10230(class_7923.field_41175,new class_2960("quadruutils","wood_generator"),new WoodGeneratorBlock(class_4970.class_2251.method_9637()));
        // The block item shares the block's id and wraps the instance that the block registration
        // returned.
        class_2378.method_10230(class_7923.field_41178,new class_2960("quadruutils","wood_generator"),new class_1747(woodGenerator,new class_1792.class_1793()));

        // The staff goes into one tab and the two coins into another; the other items are not
        // added to any tab here.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((e)->{
            e.method_45421(FIEBER_HEIL_STAB);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((e)->{
            e.method_45421(GROSCHEN);
            e.method_45421(SCHILLING);
        });

    }
}
