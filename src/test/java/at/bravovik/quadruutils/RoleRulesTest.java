/*
 * Checks the per-role rules set through role with the names mensch, zwerg, elf, magier and
 * special_event. The rules cover which blocks a role may break or use, what leaves drop, how fast
 * dwarves mine, which crafting results a role may take and who may hold the registered wand. It
 * also covers the Groschen-to-Schilling recipe, empty component NBT, seat removal and the wood
 * generator block. Tests share the fixed position POS in the overworld, itemsOnGround for counting
 * drops and grid for filling the player's open crafting menu.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1531;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2510;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class RoleRulesTest extends ModTest {
    /**
     * Registered once, when the class loads, under the id ebwizardry:magic_wand, so every test in
     * the class shares this one item.
     */
    private static final class_1792 WAND = class_2378.method_10230(class_7923.field_41178,
            new class_2960("ebwizardry", "magic_wand"), new class_1792(new class_1792.class_1793().method_7889(1)));
    /**
     * Shared block position: the block tests place their block here, and the planting checks aim
     * their clicks at it.
     */
    private static final class_2338 POS = new class_2338(3, 64, 3);

    private class_3218 world() { return server.getOverworld(); }

    /**
     * Counts class_1542 entities in the overworld whose stack passes method_31574 for item.
     * Entities are counted, not items, so a stack of 64 counts as 1.
     */
    private long itemsOnGround(class_1792 item) {
        return world().getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_31574(item)).count();
    }

    /**
     * Casts the open menu to class_1714 and writes the stacks into its input from slot 0 upward.
     * It returns that same menu object, so a handler kept from an earlier call shows later fills
     * too.
     */
    private class_1714 grid(class_3222 player, class_1799... stacks) {
        class_1714 handler = (class_1714) player.field_7512;
        for (int i = 0; i < stacks.length; i++) handler.input.method_5447(i, stacks[i]);
        return handler;
    }

    @Test
    void oresAreForDwarvesAndToolsWearFasterOnWood() {
        class_3222 human = join("Miner");
        class_3222 dwarf = join("Durin");
        role(human, "mensch");
        role(dwarf, "zwerg");
        world().method_8501(POS, class_2246.IRON_ORE.method_9564());
        assertFalse(human.interactionManager.tryBreakBlock(POS));
        assertTrue(world().method_8320(POS).method_27852(class_2246.IRON_ORE));
        assertTrue(text(human.actionBar).contains("Nur Zwerge können das abbauen!"));
        assertTrue(dwarf.interactionManager.tryBreakBlock(POS));
        // Once the ore is replaced by field_10418, the human can break it, so that block is
        // outside the dwarf-only rule.
        world().method_8501(POS, class_2246.field_10418.method_9564());
        assertTrue(human.interactionManager.tryBreakBlock(POS));

        world().method_8501(POS, class_2246.OAK_LOG.method_9564());
        human.method_6122(class_1268.field_5808, new class_1799(class_1802.IRON_AXE));
        human.interactionManager.tryBreakBlock(POS);
        // The fresh axe starts at damage 0, so 4 is the wear of this one log break. The wood
        // generator test expects only 1 from the same kind of axe.
        assertEquals(4, human.method_6047().getDamage());
    }

    @Test
    void nonHumansGetNoApplesFromLeaves() {
        class_3222 elf = join("Leaf");
        role(elf, "elf");
        world().method_8501(POS, class_2246.OAK_LEAVES.method_9564());
        // tryBreakBlock reports false here even though the leaves still turn to air. The drop
        // checks expect exactly one stick entity and none of field_8279.
        assertFalse(elf.interactionManager.tryBreakBlock(POS));
        assertTrue(world().method_8320(POS).method_27852(class_2246.AIR));
        assertEquals(1, itemsOnGround(class_1802.STICK));
        assertEquals(0, itemsOnGround(class_1802.field_8279));
    }

    @Test
    void fishingAndPlantingAreForHumans() {
        class_3222 dwarf = join("Gloin");
        class_3222 human = join("Farmer");
        role(dwarf, "zwerg");
        role(human, "mensch");
        dwarf.method_6122(class_1268.field_5808, new class_1799(class_1802.FISHING_ROD));
        human.method_6122(class_1268.field_5808, new class_1799(class_1802.FISHING_ROD));
        // The refusal shows only in the returned class_1269 value: field_5814 for the dwarf
        // against field_5811 for the human holding the same rod.
        assertEquals(class_1269.field_5814, dwarf.interactionManager.interactItem(class_1268.field_5808));
        assertEquals(class_1269.field_5811, human.interactionManager.interactItem(class_1268.field_5808));

        for (class_1792 plant : new class_1792[]{class_1802.WHEAT_SEEDS, class_1802.CARROT, class_1802.field_8324}) {
            dwarf.method_6122(class_1268.field_5808, new class_1799(plant));
            // plant.toString() names the item in the failure message, so a failure points to the
            // exact planting item.
            assertEquals(class_1269.field_5814, dwarf.interactionManager.interactBlock(class_1268.field_5808, POS), plant.toString());
        }
        // The action-bar text is checked once, after the loop, so any of the three refusals may
        // have sent it.
        assertTrue(text(dwarf.actionBar).contains("Nur Menschen wissen, wie man Pflanzen sät!"));
        // An item outside the planting list, field_8725, is not blocked for the dwarf, and the
        // human may plant seeds.
        dwarf.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8725));
        assertEquals(class_1269.field_5811, dwarf.interactionManager.interactBlock(class_1268.field_5808, POS));
        human.method_6122(class_1268.field_5808, new class_1799(class_1802.WHEAT_SEEDS));
        assertEquals(class_1269.field_5811, human.interactionManager.interactBlock(class_1268.field_5808, POS));
    }

    @Test
    void dwarvesTurnCobblestoneIntoStoneKeepingItsShape() {
        class_3222 dwarf = join("Thorin");
        role(dwarf, "zwerg");
        // The stairs get east facing, the top half and the third property set to true, so the
        // check afterwards can show that all three carried over to the new block.
        class_2680 stairs = class_2246.field_10596.method_9564().method_11657(class_2510.field_11571, class_2350.EAST)
                .method_11657(class_2510.field_11572, class_2760.TOP).method_11657(class_2510.field_11573, true);
        world().method_8501(POS, stairs);
        dwarf.method_6122(class_1268.field_5808, new class_1799(class_1802.IRON_PICKAXE));
        // Using the pickaxe returns field_5812, swaps the block for field_10440 with the same
        // properties, and records both sounds on the dwarf.
        assertEquals(class_1269.field_5812, dwarf.interactionManager.interactBlock(class_1268.field_5808, POS));
        class_2680 stone = world().method_8320(POS);
        assertTrue(stone.method_27852(class_2246.field_10440));
        assertEquals(class_2350.EAST, stone.method_11654(class_2510.field_11571));
        assertEquals(class_2760.TOP, stone.method_11654(class_2510.field_11572));
        assertTrue(stone.method_11654(class_2510.field_11573));
        assertTrue(dwarf.sounds.contains(class_3417.field_14574) && dwarf.sounds.contains(class_3417.field_16865));

        world().method_8501(POS, class_2246.field_10445.method_9564());
        dwarf.interactionManager.interactBlock(class_1268.field_5808, POS);
        assertTrue(world().method_8320(POS).method_27852(class_2246.field_10340));
        // A second use on the converted field_10340 returns field_5811, so the conversion goes one
        // step only.
        assertEquals(class_1269.field_5811, dwarf.interactionManager.interactBlock(class_1268.field_5808, POS));
    }

    @Test
    void dwarvesMineBaseStoneFaster() {
        class_3222 dwarf = join("Balin");
        class_3222 human = join("Mason");
        role(dwarf, "zwerg");
        // The dwarf factor is 1.15 on field_10340 and on netherrack. Dirt and the human stay at
        // 1.0, and the 1e-6 tolerance covers float rounding.
        assertEquals(1.15f, dwarf.method_7351(class_2246.field_10340.method_9564()), 1e-6);
        assertEquals(1.15f, dwarf.method_7351(class_2246.NETHERRACK.method_9564()), 1e-6);
        assertEquals(1.0f, dwarf.method_7351(class_2246.DIRT.method_9564()));
        assertEquals(1.0f, human.method_7351(class_2246.field_10340.method_9564()));
        // The client times the breaking, so its copy of the dwarf gets the bonus too.
        class_1657 dwarfOnClient = new class_1657(new class_1937(server, true), dwarf.method_7334());
        // The new class_1657 is built from the dwarf's method_7334 result, not from the server
        // player itself, yet it must still get the 1.15 bonus.
        assertEquals(1.15f, dwarfOnClient.method_7351(class_2246.field_10340.method_9564()), 1e-6);
    }

    @Test
    void hundredGroschenMakeOneSchilling() {
        class_3222 player = join("Trader");
        // The two slots hold 64 + 40 = 104 Groschen, which yields one Schilling. Taking it uses
        // 100, leaving 4 spread over the two input slots.
        class_1714 handler = grid(player, new class_1799(ModItems.GROSCHEN, 64), new class_1799(ModItems.GROSCHEN, 40));
        assertTrue(handler.result.method_5438(0).method_31574(ModItems.SCHILLING));
        handler.method_7593(0, 0, class_1713.PICKUP, player);
        assertEquals(1, handler.method_34255().method_7947());
        assertEquals(4, handler.input.method_5438(0).method_7947() + handler.input.method_5438(1).method_7947());

        // 64 + 35 = 99 is one short of 100, so there is no result. handler from the first call
        // sees this new input because grid fills the same menu.
        grid(player, new class_1799(ModItems.GROSCHEN, 64), new class_1799(ModItems.GROSCHEN, 35));
        assertTrue(handler.result.method_5438(0).method_7960());
        // Even with 128 Groschen, a stick in the third slot stops the recipe.
        grid(player, new class_1799(ModItems.GROSCHEN, 64), new class_1799(ModItems.GROSCHEN, 64), new class_1799(class_1802.STICK));
        assertTrue(handler.result.method_5438(0).method_7960());
    }

    @Test
    void restrictedResultsNeedTheirRole() {
        class_3222 elf = join("Elrond");
        class_3222 human = join("Cook");
        role(elf, "elf");
        class_1799[] soup = {new class_1799(class_1802.field_8428), new class_1799(class_1802.CARROT), new class_1799(class_1802.field_8279)};
        assertTrue(grid(elf, soup).result.method_5438(0).method_31574(ModItems.FIEBERHEILSUPPE));
        // The same soup input gives FIEBERHEILSUPPE to the elf and nothing to Cook, who was given
        // no role.
        assertTrue(grid(human, soup).result.method_5438(0).method_7960());

        class_1799[] potion = {new class_1799(class_1802.field_8469), new class_1799(class_1802.field_20417), new class_1799(class_1802.field_16998)};
        assertTrue(grid(human, potion).result.method_5438(0).method_7960());
        role(human, "special_event");
        // The role is granted mid-test, and the next fill of the grid already yields CHAIS_LATTE.
        assertTrue(grid(human, potion).result.method_5438(0).method_31574(ModItems.CHAIS_LATTE));

        class_1799 template = new class_1799(class_1802.NETHERITE_UPGRADE_SMITHING_TEMPLATE);
        class_1714 handler = grid(human, new class_1799(class_1802.field_8477), template, new class_1799(class_2246.NETHERRACK));
        // The recipe manager still matches this input with an output count of 2, yet the result
        // slot stays empty. So the block sits on the result, not on matching.
        assertEquals(2, server.getRecipeManager().getFirstMatch(handler.input, world()).orElseThrow().method_8116(handler.input, null).method_7947());
        assertTrue(handler.result.method_5438(0).method_7960());
    }

    @Test
    void onlyMagesHoldWands() {
        class_3222 mage = join("Merlin");
        class_3222 squire = join("Squire");
        role(mage, "magier");
        squire.method_6122(class_1268.field_5808, new class_1799(WAND));
        // The squire's use returns field_5814, empties the hand and drops the wand as one item
        // entity, with the action-bar message.
        assertEquals(class_1269.field_5814, squire.interactionManager.interactItem(class_1268.field_5808));
        assertTrue(squire.method_6047().method_7960());
        assertEquals(1, itemsOnGround(WAND));
        assertTrue(text(squire.actionBar).contains("reißt ihn aus deiner Hand!"));

        mage.method_6122(class_1268.field_5808, new class_1799(WAND));
        mage.interactionManager.interactItem(class_1268.field_5808);
        assertTrue(mage.method_6047().method_31574(WAND));

        // findFirst relies on the squire's dropped wand being the only item entity in the world at
        // this point.
        class_1542 lying = (class_1542) world().getEntities().stream().filter(e -> e instanceof class_1542).findFirst().orElseThrow();
        lying.onPlayerCollision(squire);
        assertTrue(text(squire.actionBar).endsWith("Du kannst diesen Stab nicht aufheben!"));
        lying.onPlayerCollision(mage);
        // The squire's touch only sends a message, while after the mage's touch method_31481 is
        // true for the entity.
        assertTrue(lying.method_31481());

        squire.field_7512.method_34254(new class_1799(WAND));
        squire.field_7512.method_7593(12, 0, class_1713.PICKUP, squire);
        assertTrue(squire.field_7512.method_34255().method_7960());
        // The PICKUP click into slot 12 leaves the squire's cursor empty and puts the wand back on
        // the ground, so the count is 1 again.
        assertEquals(1, itemsOnGround(WAND));
        assertTrue(text(squire.actionBar).endsWith("gleitet dir aus den Händen!"));

        mage.field_7512.method_34254(new class_1799(WAND));
        mage.field_7512.method_7593(12, 0, class_1713.PICKUP, mage);
        // The same click by the mage places the wand in slot 12.
        assertTrue(mage.field_7512.method_7611(12).method_7677().method_31574(WAND));
    }

    @Test
    void emptyComponentNbtIsFakedAndStripped() {
        class_3222 player = join("Tidy");
        class_1799 plain = new class_1799(class_1802.STICK);
        // Reading the cardinal_components path on a plain stick gives an empty compound, yet
        // method_7969 stays null, so these reads attach nothing to the stack.
        assertTrue(plain.method_7941("cardinal_components").method_10562("ebwizardry:imbuement_enchants").method_33133());
        assertNull(plain.method_7969());

        class_2487 nbt = new class_2487();
        nbt.method_10566("cardinal_components", new class_2487());
        plain.method_7980(nbt);
        player.field_7512.method_7611(12).setStack(plain);
        player.field_7512.method_7593(12, 0, class_1713.PICKUP, player);
        assertSame(plain, player.field_7512.method_34255());
        // NBT holding only an empty cardinal_components compound is stripped when the stack is
        // picked up from slot 12. The cursor holds the very same stack, with method_7985 now
        // false.
        assertFalse(plain.method_7985());
    }

    @Test
    void leavingASeatRemovesIt() {
        class_3222 player = join("Sitter");
        class_1531 seat = new class_1531(world(), 0, 64, 0);
        seat.method_5665(class_2561.method_43470("Seat"));
        class_1531 stand = new class_1531(world(), 2, 64, 0);
        world().method_8649(seat);
        world().method_8649(stand);
        player.startRiding(seat);
        player.stopRiding();
        // Only the stand named Seat is removed on dismount; the unnamed stand at x 2 stays.
        assertTrue(seat.method_31481());
        player.startRiding(stand);
        player.stopRiding();
        assertFalse(stand.method_31481());
    }

    @Test
    void woodGeneratorGivesLogsAndComesBack() {
        class_2248 generator = class_7923.field_41175.get(new class_2960("quadruutils", "wood_generator"));
        // The id is looked up in both registries, so the block and an item for it must both be
        // registered as quadruutils:wood_generator.
        assertNotNull(class_7923.field_41178.get(new class_2960("quadruutils", "wood_generator")));
        class_3222 lumberjack = join("Lumberjack");
        world().method_8501(POS, generator.method_9564());

        assertTrue(lumberjack.interactionManager.tryBreakBlock(POS));
        assertTrue(world().method_8320(POS).method_27852(generator));
        // Without an axe, the break call still returns true, but the generator stays and only a
        // hint is shown.
        assertTrue(text(lumberjack.actionBar).contains("Du benötigst eine Axt!"));

        lumberjack.method_6122(class_1268.field_5808, new class_1799(class_1802.IRON_AXE));
        lumberjack.interactionManager.tryBreakBlock(POS);
        assertTrue(world().method_8320(POS).method_27852(generator));
        assertEquals(1, lumberjack.method_6047().getDamage());
        // With an axe, the generator stays, the axe takes 1 damage and a log item shows up in
        // inventory slot 1, recognized by its name ending in _log.
        assertTrue(lumberjack.method_31548().method_5438(1).method_7909().toString().endsWith("_log"));

        // Fills every slot except the selected one with 64 sticks, so the next log has no room.
        for (int i = 0; i < 36; i++) if (i != lumberjack.method_31548().selectedSlot) lumberjack.method_31548().method_5447(i, new class_1799(class_1802.STICK, 64));
        lumberjack.interactionManager.tryBreakBlock(POS);
        // With no room, exactly one log entity must lie at POS y + 1.1 = 65.1, above the
        // generator.
        assertEquals(1, world().getEntities().stream().filter(e -> e instanceof class_1542 i && i.getStack().method_7909().toString().endsWith("_log") && i.method_23318() == POS.method_10264() + 1.1).count());

        lumberjack.changeGameMode(class_1934.CREATIVE);
        lumberjack.interactionManager.tryBreakBlock(POS);
        // In creative mode the same break removes the generator and leaves air.
        assertTrue(world().method_8320(POS).method_27852(class_2246.AIR));
    }
}
