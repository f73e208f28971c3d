/*
 * Exercises the survival rules end to end on a test server. Lethal damage downs a player, food
 * from another player revives them, and bleeding out or a second hit kills them. A blessing spares
 * one death, repeated deaths lead to a timed ban, and fever grows in rain, hurts, fades near heat
 * and is cured by items. Each test joins players through ModTest, advances the world with tick,
 * and reads back health, pose, effects, sent packets and message text. deathBanMap reaches into
 * DeathBanManager's private static maps by reflection to set up death timing.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.component.FeverComponent;
import at.bravovik.quadruutils.item.ModItems;
import at.bravovik.quadruutils.logic.DeathBanManager;
import at.bravovik.quadruutils.logic.DownedManager;
import at.bravovik.quadruutils.storage.BlessedManager;

import dev.onyxstudios.cca.internal.ComponentSyncPacket;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2663;
import net.minecraft.class_3222;
import net.minecraft.class_3336;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

class LifeTest extends ModTest {
    /**
     * Uses the source from method_48830(), which is neither of the two sources the death hook lets
     * through, so enough damage here downs the player instead of killing them.
     */
    private static void hurt(class_3222 player, float amount) {
        player.method_5643(player.method_48923().method_48830(), amount);
    }

    /**
     * Uses method_51847(), one of the sources the death hook lets through, with Float.MAX_VALUE,
     * so the player dies even when not downed.
     */
    private static void kill(class_3222 player) {
        player.method_5643(player.method_48923().method_51847(), Float.MAX_VALUE);
    }

    /**
     * The tests reassign their variable to the returned player and run later steps on that object.
     */
    private class_3222 respawn(class_3222 player) { return server.method_3760().respawnPlayer(player, false); }

    private static FeverComponent fever(class_3222 player) { return QuadruUtils.FEVER_DATA.get(player); }

    /** Puts the stack in the main hand, uses it and holds it until it is used up. */
    private void useUp(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        player.interactionManager.interactItem(class_1268.field_5808);
        // Forty ticks are taken as long enough for the item to be used up; an item that needs
        // longer would stay unfinished.
        tick(40);
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<UUID, T> deathBanMap(String name) throws ReflectiveOperationException {
        Field field = DeathBanManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<UUID, T>) field.get(null);
    }

    @Test
    void lethalDamageDownsAndFoodRevives() {
        class_3222 victim = join("Victim");
        class_3222 helper = join("Helper");
        hurt(victim, 25);
        assertTrue(DownedManager.isDowned(victim));
        assertEquals(1, victim.method_6032());
        assertEquals(class_4050.field_18079, victim.method_18376());
        assertEquals(255, victim.getStatusEffect(class_1294.field_5909).getAmplifier());
        tick(20);
        assertTrue(text(victim.actionBar).endsWith("Noch 59 Sekunden bis zum Ausbluten!"), text(victim.actionBar));

        // An empty-handed helper is refused with a message, and the victim stays downed until food
        // is held.
        helper.interactionManager.interactEntity(victim, class_1268.field_5808);
        assertTrue(text(helper.actionBar).contains("Du musst Essen in der Hand halten"));
        helper.method_6122(class_1268.field_5808, new class_1799(class_1802.BREAD, 2));
        helper.interactionManager.interactEntity(victim, class_1268.field_5808);
        assertFalse(DownedManager.isDowned(victim));
        assertEquals(2, victim.method_6032());
        assertEquals(class_4050.field_18076, victim.method_18376());
        // Reviving uses up exactly one of the two breads and leaves the victim at 2 health.
        assertEquals(1, helper.method_6047().method_7947());
        assertTrue(text(victim.chat).contains("Helper hat dich gerettet!"));
        assertTrue(text(helper.chat).contains("Du hast Victim mit"));
    }

    @Test
    void downedPlayerDiesWhenHitAgainOrBledOutAndIsDownedAgainOnRejoin() {
        class_3222 first = join("Fallen");
        hurt(first, 25);
        hurt(first, 1);
        assertTrue(first.method_29504());

        class_3222 second = join("Bleeder");
        hurt(second, 25);
        // The downed state survives leaving and rejoining: the new player object is laid down
        // again with the same effect.
        leave(second);
        second = join("Bleeder");
        assertEquals(255, second.getStatusEffect(class_1294.field_5909).getAmplifier());
        assertEquals(class_4050.field_18079, second.method_18376());
        // After 59 × 20 = 1180 ticks the player is still alive; the next 20 ticks reach 1200, the
        // full 60 seconds, and he bleeds out, which also clears the downed flag.
        tick(59 * 20);
        assertFalse(second.method_29504());
        tick(20);
        assertTrue(second.method_29504());
        assertFalse(DownedManager.isDowned(second));
    }

    @Test
    void blessingSavesTheFirstDeathOfTheDayButNotADownedPlayer() {
        class_3222 blessed = join("Blessed");
        BlessedManager.setBlessed(blessed.method_5667(), true);
        blessed.method_6092(new net.minecraft.class_1293(class_1294.field_5911, 100, 0));
        // The blessing restores 20 health, clears the effect added just before, plays a sound,
        // sends a status packet and posts a chat line.
        hurt(blessed, 25);
        assertEquals(20, blessed.method_6032());
        assertNull(blessed.getStatusEffect(class_1294.field_5911));
        assertTrue(blessed.sounds.contains(class_3417.field_14931));
        assertTrue(blessed.field_13987.packets.contains(new class_2663(blessed.method_5628(), (byte) 35)));
        assertTrue(text(blessed.chat).endsWith("Dein göttlicher Segen hat dich vor dem Tod bewahrt!"));

        // A second lethal hit on the same day is not blessed and downs the player.
        hurt(blessed, 25);
        assertTrue(DownedManager.isDowned(blessed));
        // Time 24000 starts the next day. The hit still kills, because the downed check in the
        // death hook comes before the blessing.
        server.getOverworld().setTimeOfDay(24000);
        hurt(blessed, 25);
        assertTrue(blessed.method_29504());
        assertFalse(DownedManager.isDowned(blessed));
    }

    @Test
    void thirdCountedDeathWithinFifteenMinutesBans() throws Exception {
        class_3222 player = join("Unlucky");
        UUID uuid = player.method_5667();
        // The seeded death from 16 minutes ago is outside the 15-minute window, so the first kill
        // reports a count of 1.
        deathBanMap("DEATH_HISTORY").put(uuid, new ArrayList<>(List.of(System.currentTimeMillis() - 16 * 60 * 1000)));
        kill(player);
        assertTrue(text(server.console).endsWith("Unlucky ist gestorben. Tode in 15 Min: 1"));
        player = respawn(player);
        kill(player); // within 5 seconds: not counted
        player = respawn(player);
        // A death in creative mode is not counted either: the count only reaches 2 with the next
        // survival death.
        player.changeGameMode(class_1934.CREATIVE);
        kill(player);
        player = respawn(player);
        player.changeGameMode(class_1934.SURVIVAL);
        // Clearing the record of the previous death keeps this kill from being skipped by the
        // five-second rule.
        deathBanMap("LAST_DEATH_TIME").clear();
        kill(player);
        assertTrue(text(server.console).endsWith("Tode in 15 Min: 2"));
        assertTrue(player.field_13987.method_48106());

        player = respawn(player);
        deathBanMap("LAST_DEATH_TIME").clear();
        kill(player);
        // The ban takes effect through queued server tasks, so they run before the ban list is
        // read.
        server.runTasks();
        class_3336 ban = server.method_3760().method_14563().get(player.method_7334());
        // Integer division of the remaining milliseconds by 60000 gives 14 once a few milliseconds
        // have passed on a 15-minute ban, so both 14 and 15 are accepted.
        long minutes = (ban.getExpiryDate().getTime() - System.currentTimeMillis()) / 60000;
        assertTrue(minutes >= 14 && minutes <= 15);
        assertFalse(player.field_13987.method_48106());
        assertNull(join("Unlucky"));
    }

    @Test
    void hungerFeverAndInfectionSurviveARespawn() {
        class_3222 player = join("Hungry");
        // The three hunger values and both fever values set before the kill must read back
        // unchanged on the respawned player object.
        player.method_7344().method_7580(7);
        player.method_7344().method_7581(2);
        player.method_7344().method_35218(1.5f);
        fever(player).setFever(player, 0.4f);
        fever(player).setInfectionChance(0.3f);
        kill(player);
        class_3222 respawned = respawn(player);
        assertEquals(7, respawned.method_7344().method_7586());
        assertEquals(2, respawned.method_7344().method_7589());
        assertEquals(1.5f, respawned.method_7344().method_35219());
        assertEquals(0.4f, fever(respawned).getFever());
        assertEquals(0.3f, fever(respawned).getInfectionChance());
    }

    @Test
    void rainStartsFeverWhichGrowsAndHurts() {
        class_3222 player = join("Wet");
        class_3222 builder = join("Dry");
        builder.changeGameMode(class_1934.CREATIVE);
        server.getOverworld().setRaining(true);
        // For 99 ticks of rain the fever stays at 0; it appears only once a hundred ticks have
        // passed.
        tick(99);
        assertEquals(0, fever(player).getFever());
        tick(2); // a hundred steps of 0.01 in float arithmetic
        assertEquals(0.005f, fever(player).getFever(), 1e-4);
        assertEquals(0, fever(player).getInfectionChance());
        // The player in creative mode gains no infection in the same rain.
        assertEquals(0, fever(builder).getInfectionChance());
        // The fever value must reach the client through a component sync packet, not only change
        // on the server.
        assertTrue(player.field_13987.packets.stream().anyMatch(p -> p instanceof ComponentSyncPacket s && s.nbt().method_10583("fever") > 0));

        fever(player).setFever(player, 0.5f);
        tick(1);
        // At fever 0.5, one tick in rain adds 0.0001, giving 0.5001. With the rain stopped, the
        // next tick still adds half that, giving 0.50015.
        assertEquals(0.5001f, fever(player).getFever(), 1e-6);
        server.getOverworld().setRaining(false);
        tick(1);
        assertEquals(0.50015f, fever(player).getFever(), 1e-6);

        fever(player).setFever(player, 0.95f);
        // At fever 0.95, starting from 4 health, 40 ticks bring two status effects and a drop to 2
        // health.
        player.method_6033(4);
        tick(40);
        assertNotNull(player.getStatusEffect(class_1294.field_5909));
        assertNotNull(player.getStatusEffect(class_1294.field_5903));
        assertEquals(2, player.method_6032()); // one damage a second
        tick(100);
        assertTrue(player.method_6032() >= 1); // fever alone never kills
    }

    @Test
    void heatNearbyTakesInfectionAway() {
        class_3222 player = join("Cold");
        class_2338 fire = player.method_24515().method_10069(3, 0, 0);
        server.getOverworld().method_8501(fire, class_2246.field_17350.method_9564());
        // With the block placed three blocks away, an infection chance of 0.5 must lose more than
        // 0.3 within 20 ticks.
        fever(player).setInfectionChance(0.5f);
        tick(20);
        assertTrue(fever(player).getInfectionChance() < 0.2f);
    }

    @Test
    void curesSoupPotionAndStaff() {
        class_3222 player = join("Patient");
        fever(player).setFever(player, 0.5f);
        fever(player).setInfectionChance(0.5f);
        // The soup sets fever and infection back to 0 and leaves a field_8428 item in the hand.
        useUp(player, new class_1799(ModItems.FIEBERHEILSUPPE));
        assertEquals(0, fever(player).getFever());
        assertEquals(0, fever(player).getInfectionChance());
        assertTrue(player.method_6047().method_31574(class_1802.field_8428));

        player.method_6033(5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.CHAIS_LATTE));
        player.interactionManager.interactItem(class_1268.field_5808);
        assertTrue(text(player.actionBar).endsWith("Du kannst den Mondheiltrank nur nachts trinken!"));
        // Tick 14000 of the 24000-tick day is night, so the same item that was just refused now
        // works: full 20 health, fever 0.5 cut to about 0.1.
        server.getOverworld().setTimeOfDay(14000);
        useUp(player, new class_1799(ModItems.CHAIS_LATTE));
        assertEquals(20, player.method_6032());
        assertEquals(0.1f, fever(player).getFever(), 1e-3);
        assertTrue(player.method_6047().method_31574(class_1802.field_8469));

        class_3222 healer = join("Healer");
        healer.setPosition(0.5, 64, -2.5); // facing the patient, 3 blocks away
        player.method_6033(10);
        healer.method_6033(10);
        fever(player).setFever(player, 0.5f);
        healer.method_6122(class_1268.field_5808, new class_1799(ModItems.FIEBER_HEIL_STAB));
        healer.interactionManager.interactItem(class_1268.field_5808);
        tick(20);
        // Within 20 ticks the staff raises the patient from 10 to 12 health and lowers fever from
        // 0.5 to about 0.4, while the healer stays at 10.
        assertEquals(12, player.method_6032());
        assertEquals(0.4f, fever(player).getFever(), 0.002);
        assertEquals(10, healer.method_6032());
        // With the patient moved far off, the healer gains 1 health within 10 ticks.
        player.setPosition(20, 64, 20);
        tick(10);
        assertEquals(11, healer.method_6032());
    }

    @Test
    void berriesGiveNonHumansFever() {
        class_3222 elf = join("Elfie");
        class_3222 human = join("Hans");
        role(human, "mensch");
        // Both get the same hunger value, so only the "mensch" role differs between the elf and
        // the human.
        elf.method_7344().method_7580(10);
        human.method_7344().method_7580(10);
        useUp(elf, new class_1799(class_1802.field_16998));
        useUp(human, new class_1799(class_1802.field_16998));
        assertEquals(0.005f, fever(elf).getFever(), 0.005);
        assertTrue(text(elf.actionBar).contains("Magen nicht gut zu vertragen"));
        assertEquals(0, fever(human).getFever());
    }

    @Test
    void itemsAreRegisteredAndInTheirTabs() {
        assertEquals("quadruutils:fieberheilstab", ModItems.FIEBER_HEIL_STAB.toString());
        assertEquals("quadruutils:mondheiltrank", ModItems.CHAIS_LATTE.toString());
        assertEquals("quadruutils:fieberheilsuppe", ModItems.FIEBERHEILSUPPE.toString());
        assertEquals("[1 quadruutils:fieberheilstab]", class_1761.displayStacks(class_7706.field_41060).toString());
        assertEquals("[1 quadruutils:groschen, 1 quadruutils:schilling]", class_1761.displayStacks(class_7706.field_41062).toString());
    }
}
