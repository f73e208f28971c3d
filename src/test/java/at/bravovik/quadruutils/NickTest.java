/*
 * Covers nicknames, ranks, join and leave messages, the name-tag toggle, race chat and /me through
 * commands run on a test server. Assertions read NickStorage and NickCache directly, along with
 * display names, chat and action-bar text, and the packets queued on each player's connection.
 * nickSyncs decodes nick-sync payloads in the same UUID-then-string order as the client receiver.
 */
package at.bravovik.quadruutils;

import static org.junit.jupiter.api.Assertions.*;

import at.bravovik.quadruutils.storage.NickCache;
import at.bravovik.quadruutils.storage.NickStorage;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_270;
import net.minecraft.class_2739;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class NickTest extends ModTest {
    /** The nick_sync payloads a player's client was sent, as "uuid=nick". */
    private static List<String> nickSyncs(class_3222 player) {
        return player.field_13987.packets.stream()
                .filter(p -> p instanceof class_2658 c && c.getChannel().equals(QuadruUtils.NICK_SYNC_ID))
                .map(p -> {
                    // Reads from a copy, leaving the recorded packet's data unread, so the helper
                    // can be called more than once for the same player.
                    class_2540 buf = ((class_2658) p).getData().copy();
                    return buf.method_10790() + "=" + buf.method_19772();
                }).toList();
    }

    @Test
    void setNickIsStoredShownAndSentToEveryClient() {
        class_3222 admin = op("NickAdmin");
        class_3222 target = join("NickTarget");
        // The nickname may contain a space: everything after the player name becomes the nick.
        run(admin, "/setnick NickTarget Der Held");

        String sync = target.method_5667() + "=Der Held";
        assertEquals("Der Held", NickStorage.getNickFromUUID(target.method_5667()));
        assertEquals("Der Held", target.method_5797().getString());
        assertTrue(target.field_13987.packets.stream().anyMatch(p -> p instanceof class_2739 u && u.id() == target.method_5628()));
        // The op who set the nick and the target both receive the same sync payload.
        assertTrue(nickSyncs(admin).contains(sync) && nickSyncs(target).contains(sync));
        assertEquals("Der Held", NickCache.get(target.method_5667()));
        assertTrue(text(admin.chat).contains("Nickname von NickTarget wurde auf '§eDer Held§a' gesetzt!"));
        assertTrue(text(target.chat).contains("Dein Nickname ist nun: §eDer Held"));

        run(admin, "/unnick NickTarget");
        assertNull(NickStorage.getNickFromUUID(target.method_5667()));
        assertNull(target.method_5797());
        assertEquals("NickTarget", target.method_5476().getString());
        // A player without operator rights gets result 0, even when setting their own name.
        assertEquals(0, run(target, "/setnick NickTarget Selbst"));
    }

    @Test
    void unnickedNameIsFoundOnlineOfflineOrNotAtAll() {
        class_3222 admin = op("Finder");
        class_3222 hidden = join("Hidden");
        run(admin, "/setnick Hidden Maske");
        // The lookup ignores case, and a non-op gets result 0.
        run(admin, "/getunnickedname maske");
        assertTrue(text(admin.chat).endsWith("ist: §6Hidden"));
        assertEquals(0, run(hidden, "/getunnickedname Maske"));

        leave(hidden);
        admin.chat.clear();
        // After the player leaves, the stored nick still resolves to the account name.
        run(admin, "/getunnickedname Maske");
        assertTrue(text(admin.chat).endsWith("ist: §6Hidden"));
        run(admin, "/getunnickedname Niemand");
        assertTrue(text(admin.chat).endsWith("kein Spieler mit dem Nickname \"Niemand\" gefunden."));
    }

    @Test
    void rankPrefixGoesInFrontOfTheDisplayName() {
        class_3222 admin = op("RankAdmin");
        class_3222 member = join("Member");
        run(admin, "/addrank Member king");
        assertTrue(text(admin.chat).endsWith("Ungültiger Rang! Nutze 'admin' oder 'staff'."));
        // Capitalised "Staff" still gives the §9 prefix, which RankStorage only returns for
        // lowercase "staff", so the command stores it lowercased.
        run(admin, "/addrank Member Staff");
        assertEquals("§9[Staff] Member", member.method_5476().getString());
        run(admin, "/removerank Member");
        assertEquals("Member", member.method_5476().getString());
    }

    @Test
    void joinAndLeaveAreAnnouncedAndNicksSynced() {
        class_3222 admin = op("Greeter");
        run(admin, "/setnick Greeter Wirt");
        class_3222 guest = join("Traveller");
        run(admin, "/setnick Traveller Wanderer");
        leave(guest);
        // The leave message uses the nick.
        assertTrue(text(admin.chat).contains("§7[§c-§7] §7Wanderer hat Quadru verlassen."));

        admin.field_13987.packets.clear();
        guest = join("Traveller");
        // The join message shows the account name rather than the stored nick "Wanderer".
        assertTrue(text(admin.chat).endsWith("§7[§a+§7] §7Traveller hat Quadru betreten!"));
        // The joining player receives the sync for every stored nick, their own included.
        assertTrue(nickSyncs(guest).containsAll(List.of(admin.method_5667() + "=Wirt", guest.method_5667() + "=Wanderer")));
        // The op's packets were cleared before the join, so exactly one sync arrives there: the
        // joiner's.
        assertEquals(List.of(guest.method_5667() + "=Wanderer"), nickSyncs(admin));
    }

    @Test
    void toggleNameHidesAndShowsTheNameTag() {
        class_3222 player = join("Shy");
        run(player, "/togglename");
        class_270 team = player.method_5781();
        assertEquals("hide_name_team", team.getName());
        // The first toggle puts the player in hide_name_team with the field_1443 rule. The second
        // removes them from any team, and the third returns them to the very same team object.
        assertEquals(class_270.class_272.field_1443, server.method_3845().method_1153("hide_name_team").getNameTagVisibilityRule());
        run(player, "/togglename");
        assertNull(player.method_5781());
        run(player, "/togglename");
        assertSame(team, player.method_5781());
        assertEquals(0, console("/togglename"));
        assertTrue(text(server.console).endsWith("nur von einem Spieler ausgeführt werden!"));
    }

    @Test
    void raceChatReachesOnlyTheSendersRace() {
        class_3222 human = join("Anna");
        class_3222 otherHuman = join("Bert");
        class_3222 dwarf = join("Gimli");
        class_3222 nobody = join("Nobody");
        role(human, "mensch");
        role(otherHuman, "mensch");
        role(dwarf, "zwerg");

        // A race is the objective the player has a score in. "mensch" and "zwerg" map to different
        // coloured prefixes, and /rc and /racechat reach only that race, the sender included.
        run(human, "/rc Guten Tag");
        assertTrue(text(otherHuman.chat).endsWith("§6[Mensch] §rAnna: §7Guten Tag"));
        assertFalse(text(dwarf.chat).contains("Guten Tag"));
        run(dwarf, "/racechat Glück auf");
        assertTrue(text(dwarf.chat).endsWith("§d[Zwerg] §rGimli: §7Glück auf"));
        assertFalse(text(human.chat).contains("Glück auf"));
        // A player with no race gets result 0 and an action-bar hint.
        assertEquals(0, run(nobody, "/rc Hallo"));
        assertTrue(text(nobody.actionBar).contains("keiner Rasse an"));
    }

    @Test
    void meIsHeardNearbyInTheSameWorldOrByEveryoneFromTheConsole() {
        class_3222 speaker = join("Speaker");
        class_3222 elsewhere = join("Elsewhere");
        // Moving the listener to the second world keeps the speaker's /me from reaching them, and
        // the speaker is told no one is near.
        elsewhere.method_14251(server.getWorlds().get(1), 0.5, 64, 0.5, 0, 0);
        run(speaker, "/me singt");
        assertTrue(text(speaker.chat).endsWith("§a* Speaker singt"));
        assertTrue(text(speaker.actionBar).contains("Niemand ist nah genug"));
        assertFalse(text(elsewhere.chat).contains("singt"));

        // From the console, /me reaches players in any world and is shown under the name "Server".
        console("/me startet neu");
        assertTrue(text(elsewhere.chat).endsWith("* Server startet neu"));
    }
}
