/*
 * Exercises the zone commands /setzone, /listzone, /openzone, /closezone and /deletezone. It also
 * checks that a closed zone pushes survival players back, that /brief letters wait while the zone
 * is closed with sender and receiver on opposite sides of it, and that the world border kills.
 * Zones persist to quadru_zones.json and letters to quadru_letters.json in the Fabric config
 * folder. One test reads both back after building a new server.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.storage.LetterStorage;
import at.bravovik.quadruutils.storage.ZoneStorage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1934;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZoneTest extends ModTest {
    @Test
    void operatorSetsAndListsZoneAndOthersCannot() {
        class_3222 admin = op("Admin");
        class_3222 guest = join("Guest");

        assertEquals(1, run(admin, "/setzone wall 0 60 0 4 64 4"));
        run(admin, "/listzone");
        // The two xyz triples become the corners listed as (0, 60, 0) to (4, 64, 4), and a new
        // zone starts closed.
        assertTrue(text(admin.chat).contains("wall (0, 60, 0) to (4, 64, 4) - Geschlossen"), text(admin.chat));

        assertEquals(0, run(guest, "/setzone other 0 0 0 1 1 1"));
        // The guest's /setzone is refused with 0, so only the admin's zone exists.
        assertEquals(1, ZoneStorage.getZones().size());
    }

    @Test
    void zoneIsSavedOpenedClosedAndDeleted() throws Exception {
        class_3222 admin = op("Zoner");
        class_3222 other = join("Onlooker");
        run(admin, "/setzone Gate 0 60 0 9 69 9");
        // The file keeps the name as typed, Gate. /openzone gate below still finds it, and the
        // broadcast shows the lowercase name that was typed.
        assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("quadru_zones.json")).contains("\"Gate\""));

        run(admin, "/openzone gate");
        assertTrue(ZoneStorage.getZones().get(0).isOpen);
        assertTrue(text(other.chat).contains("Barriere §egate§a wurde soeben geöffnet"));
        assertTrue(admin.sounds.contains(class_3417.field_15195) && other.sounds.contains(class_3417.field_15195));
        run(admin, "/closezone gate");
        assertFalse(ZoneStorage.getZones().get(0).isOpen);

        run(admin, "/openzone nowhere");
        // A missing zone gives a message naming it on open, but a plain one on delete.
        assertTrue(text(admin.chat).endsWith("Zone 'nowhere' wurde nicht gefunden!"));
        run(admin, "/deletezone Gate");
        assertTrue(ZoneStorage.getZones().isEmpty());
        run(admin, "/deletezone Gate");
        assertTrue(text(admin.chat).endsWith("Zone nicht gefunden!"));
    }

    @Test
    void closedZoneRepelsSurvivalPlayersAndShowsItsBorder() {
        class_3222 admin = op("Warden");
        run(admin, "/setzone keep 0 60 0 9 69 9");
        admin.changeGameMode(class_1934.CREATIVE);
        admin.setPosition(2.5, 64, 5);
        class_3222 walker = join("Walker");
        walker.setPosition(2.5, 64, 5);
        class_3222 near = join("Nearby");
        near.setPosition(-3, 64, 5);
        tick(3);

        // The walker at x 2.5 inside the 0..9 zone is moved to x -0.5, just outside the low x
        // face. The walker also drops to 18 health and hears a sound.
        assertEquals(-0.5, walker.method_23317());
        assertEquals(64, walker.method_23318());
        assertEquals(5, walker.method_23321());
        assertEquals(18, walker.method_6032());
        assertTrue(text(walker.actionBar).contains("magische Barriere"));
        assertTrue(walker.sounds.contains(class_3417.field_15203));
        // Nearby, at x -3 outside the zone, receives the border particles.
        assertTrue(near.particles.contains(class_2398.field_23190));
        // The creative admin at the same spot is not moved.
        assertEquals(2.5, admin.method_23317());

        run(admin, "/openzone keep");
        walker.setPosition(2.5, 64, 5);
        tick(3);
        assertEquals(2.5, walker.method_23317());
    }

    @Test
    void letterWaitsForClosedZoneAndSurvivesRestart(@TempDir Path otherWorld) throws IOException {
        class_3222 admin = op("Postmaster");
        class_3222 sender = join("Sender");
        class_3222 receiver = join("Receiver");
        run(admin, "/setzone river 0 60 0 9 69 9");
        sender.setPosition(-20, 64, 5);
        receiver.setPosition(30, 64, 5);

        run(sender, "/brief Receiver Hallo");
        // Sender at x -20 and receiver at x 30 lie on opposite sides of the closed zone, so the
        // letter is held and the sender is told it will be late.
        assertTrue(text(sender.chat).contains("verspätet sich die Zustellung"));
        assertFalse(text(receiver.chat).contains("Hallo"));
        run(sender, "/brief Sender Ich");
        assertTrue(text(sender.chat).endsWith("Du kannst dir nicht selbst einen Brief schreiben!"));

        // A restart: the letter and the zone are read back from the config folder.
        ZoneStorage.getZones().clear();
        // The zone list is cleared first, so after the new server only ZoneStorage.load can bring
        // the river zone back from the config folder.
        server = new MinecraftServer(otherWorld);
        LetterStorage.load();
        ZoneStorage.load();
        admin = op("Postmaster");
        receiver = join("Receiver");
        run(admin, "/openzone river");
        // Up to 100 single ticks are allowed after opening, which matches the 100-tick delivery
        // period.
        for (int i = 0; i < 100 && !text(receiver.chat).contains("Hallo"); i++) tick(1);
        assertTrue(text(receiver.chat).contains("verspäteten Brief von §7Sender"));
        assertTrue(text(receiver.chat).endsWith("\"Hallo\""));

        // Delivery runs every 100 ticks: a letter held after one delivery waits for the next.
        sender = join("Sender");
        sender.setPosition(-20, 64, 5);
        receiver.setPosition(30, 64, 5);
        run(admin, "/closezone river");
        run(sender, "/brief Receiver Zweiter");
        // A broken letters file is not read over the letters already held.
        Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("quadru_letters.json"), "[{");
        LetterStorage.load();
        run(admin, "/openzone river");
        tick(99);
        assertFalse(text(receiver.chat).contains("Zweiter"));
        tick(1);
        // The split of 99 + 1 ticks pins the wait to exactly 100 ticks after the open command, and
        // it shows that the broken file did not drop Zweiter.
        assertTrue(text(receiver.chat).contains("Zweiter"));

        run(sender, "/brief Receiver Direkt");
        // With the zone open, a letter arrives at once, with no tick in between.
        assertTrue(text(receiver.chat).endsWith("\"Direkt\""));
    }

    @Test
    void worldBorderKillsSurvivalPlayersOnly() {
        server.getOverworld().method_8621().setSize(20);
        class_3222 runner = join("Runner");
        class_3222 builder = join("Builder");
        builder.changeGameMode(class_1934.CREATIVE);
        runner.setPosition(15, 64, 0);
        builder.setPosition(15, 64, 0);
        tick(3);
        assertTrue(runner.method_29504());
        assertFalse(text(runner.chat).contains("blutest"));
        // After three ticks at x 15, the survival runner is dead with no line containing blutest,
        // while the creative builder at the same spot lives.
        assertFalse(builder.method_29504());
    }
}
