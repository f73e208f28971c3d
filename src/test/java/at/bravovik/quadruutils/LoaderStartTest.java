/*
 * Checks that a rank and a nick combine into the display name as prefix plus nick, and that /me
 * from the near player reaches the op but not a player standing 21 blocks further along x.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class LoaderStartTest extends ModTest {
    @Test
    void rankAndNickShowInDisplayNameAndMeReachesOnlyNearbyPlayers() {
        class_3222 admin = op("Boss");
        class_3222 near = join("Near");
        class_3222 far = join("Far");
        run(admin, "/addrank Near admin");
        run(admin, "/setnick Near Nahbar");
        assertEquals("§c[Admin] Nahbar", near.method_5476().getString());

        near.setPosition(10.5, 64, 0.5);
        far.setPosition(31.5, 64, 0.5);
        run(near, "/me winkt");
        assertTrue(text(admin.chat).contains("§a* Nahbar winkt"), text(admin.chat));
        assertFalse(text(far.chat).contains("winkt"), text(far.chat));
    }
}
