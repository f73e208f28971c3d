package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.storage.ZoneStorage;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ZoneCommandTest extends ModTest {
    @Test
    void operatorSetsAndListsZoneAndOthersCannot() {
        class_3222 admin = op("Admin");
        class_3222 guest = join("Guest");

        assertEquals(1, run(admin, "/setzone wall 0 60 0 4 64 4"));
        run(admin, "/listzone");
        assertTrue(text(admin.chat).contains("wall (0, 60, 0) to (4, 64, 4) - Geschlossen"), text(admin.chat));

        assertEquals(0, run(guest, "/setzone other 0 0 0 1 1 1"));
        assertEquals(1, ZoneStorage.getZones().size());
    }
}
