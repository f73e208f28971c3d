/*
 * Drives the commands /bless, /ec, /invsee, /seen, /closeserver, /openserver, /vanish and /payxp
 * through the ModTest helpers. After each call it checks the resulting state and the German chat,
 * action-bar or screen text. Players made with op act as operators. Players made with join act as
 * plain users, whose refused calls are expected to return 0 from run.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.storage.BlessedManager;
import at.bravovik.quadruutils.storage.ServerState;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.class_1707;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class OperatorCommandTest extends ModTest {
    @Test
    void blessTogglesOrSetsTheBlessing() {
        class_3222 admin = op("Priest");
        class_3222 target = join("Pilgrim");
        run(admin, "/bless Pilgrim");
        assertTrue(BlessedManager.isBlessed(target.method_5667()));
        assertTrue(text(admin.chat).contains("Segen für Pilgrim AKTIVIERT."));
        assertTrue(text(target.chat).endsWith("Du hast den göttlichen Segen erhalten."));
        // A bare /bless flips the current state, while an explicit true only sets it. The true
        // call therefore leaves Pilgrim blessed, and the following bare call removes the blessing.
        run(admin, "/bless Pilgrim true");
        assertTrue(BlessedManager.isBlessed(target.method_5667()));
        run(admin, "/bless Pilgrim");
        assertFalse(BlessedManager.isBlessed(target.method_5667()));
        assertTrue(text(target.chat).endsWith("Dein göttlicher Segen wurde entfernt."));
        // Pilgrim came in through join, not op, so the same command run by the target is refused
        // and returns 0.
        assertEquals(0, run(target, "/bless Pilgrim true"));
    }

    @Test
    void enderChestAndInventoryOpenAsContainers() {
        class_3222 admin = op("Inspector");
        class_3222 target = join("Suspect");
        run(admin, "/ec Suspect");
        class_1707 chest = (class_1707) admin.field_7512;
        assertEquals("Enderchest von Suspect", text(admin.screens));
        assertSame(target.method_7274(), chest.getInventory());
        // Both menus add the same 36 slots to the opened container's own count, so only the first
        // term depends on what is shown.
        assertEquals(27 + 36, chest.field_7761.size());

        run(admin, "/invsee Suspect");
        class_1707 inventory = (class_1707) admin.field_7512;
        assertTrue(text(admin.screens).endsWith("Inventar von Suspect"));
        assertSame(target.method_31548(), inventory.getInventory());
        assertEquals(36 + 36, inventory.field_7761.size());

        // A viewer's menu closes once its target has left.
        leave(target);
        // The check comes one tick after leaving, so the menu only has to be closed by the end of
        // that tick.
        tick(1);
        assertSame(admin.playerScreenHandler, admin.field_7512);
        // Suspect is gone by now, so a fresh player is needed to check that the ender chest view
        // closes the same way.
        class_3222 other = join("Bystander");
        run(admin, "/ec Bystander");
        leave(other);
        tick(1);
        assertSame(admin.playerScreenHandler, admin.field_7512);
    }

    @Test
    void seenReportsOnlineLastVisitOrUnknown() {
        class_3222 admin = op("Watcher");
        leave(join("Visitor"));
        join("Present");
        // Only the date and the hour are compared, as a prefix after the §e code, so the minutes
        // of the last visit never matter.
        String now = new SimpleDateFormat("dd.MM.yyyy HH:").format(new Date());

        run(admin, "/seen Present");
        assertTrue(text(admin.chat).endsWith("Present ist aktuell online!"));
        run(admin, "/seen Visitor");
        // The second argument prints the whole chat when the assertion fails.
        assertTrue(text(admin.chat).contains("Visitor wurde zuletzt gesehen am: §e" + now), text(admin.chat));
        run(admin, "/seen Ghost");
        assertTrue(text(admin.chat).endsWith("Dieser Spieler ist dem Server unbekannt."));
    }

    @Test
    void closingKeepsOperatorsOnlyUntilOpened() {
        class_3222 admin = op("Keeper");
        class_3222 guest = join("Guest");
        run(admin, "/closeserver");
        assertTrue(ServerState.isClosed);
        assertFalse(guest.field_13987.method_48106());
        assertTrue(guest.field_13987.getDisconnectReason().getString().contains("vorübergehend geschlossen"));
        assertTrue(admin.field_13987.method_48106());
        // Closing kicks the online non-operator but keeps the operator connected, and a second
        // /closeserver while already closed returns 0.
        assertEquals(0, run(admin, "/closeserver"));

        // A join while closed leaves the newcomer disconnected and absent from the collection
        // method_3760().method_14571() returns.
        class_3222 late = join("Late");
        assertFalse(late.field_13987.method_48106());
        assertFalse(server.method_3760().method_14571().contains(late));

        run(admin, "/openserver");
        assertTrue(text(admin.chat).contains("wieder für alle geöffnet"));
        // Like closing, opening twice returns 0 the second time, and after that a new join stays
        // connected.
        assertEquals(0, run(admin, "/openserver"));
        assertTrue(join("Later").field_13987.method_48106());
    }

    @Test
    void vanishTogglesInvisibilityAndFlight() {
        class_3222 admin = op("Ghost");
        run(admin, "/vanish");
        // One /vanish sets both checked flags together, and the second call clears both.
        assertTrue(admin.method_5767() && admin.method_31549().field_7478);
        assertTrue(text(admin.actionBar).endsWith("Du bist nun im Vanish!"));
        run(admin, "/vanish");
        assertFalse(admin.method_5767() || admin.method_31549().field_7478);
        // Run from the console, with no player behind it, /vanish returns 0.
        assertEquals(0, console("/vanish"));
    }

    @Test
    void payXpMovesWholeLevels() {
        class_3222 payer = join("Payer");
        class_3222 payee = join("Payee");
        // Payer starts with exactly 5 levels, so paying 5 leaves 0 and the later payment of 1
        // fails with the level-count message showing 0.
        payer.field_7520 = 5;
        assertEquals(1, run(payer, "/payxp Payee 5"));
        assertEquals(0, payer.field_7520);
        assertEquals(5, payee.field_7520);
        assertTrue(text(payee.chat).endsWith("Payer hat dir 5 XP-Level gesendet!"));

        assertEquals(0, run(payer, "/payxp Payee 1"));
        assertTrue(text(payer.chat).endsWith("Du hast nicht genug Level! (Aktuell: 0 Level)"));
        assertEquals(0, run(payee, "/payxp Payee 1"));
        assertTrue(text(payee.chat).endsWith("Du kannst dir nicht selbst XP senden!"));
        // The amount 0 fails the argument's minimum of 1, so the parser's own message is shown,
        // not one from the command.
        assertEquals(0, run(payee, "/payxp Payer 0"));
        assertTrue(text(payee.chat).endsWith("Integer must not be less than 1, found 0"));
        // None of the three refused calls changed the payee's 5 levels.
        assertEquals(5, payee.field_7520);
    }
}
