/*
 * Sets up the mod's server side at startup. It first loads the saved letter, nick, zone and rank
 * data. It then registers items and recipes, queues seventeen command classes to be registered
 * when the command dispatcher is built, and hooks the event handlers. The death hook asks
 * DownedManager and BlessedManager about each death attempt, so a lethal hit usually leaves the
 * player downed rather than dead. The three static keys are shared across the mod: NICK_SYNC_ID
 * names the channel the client receiver listens on, FEVER_DATA reaches each player's
 * FeverComponent, and C_ORES is a tag for the id c:ores.
 */
package at.bravovik.quadruutils;

import at.bravovik.quadruutils.commands.BlessCommand;
import at.bravovik.quadruutils.commands.BriefCommand;
import at.bravovik.quadruutils.commands.DeleteZone;
import at.bravovik.quadruutils.commands.EcCommand;
import at.bravovik.quadruutils.commands.GetUnnickedName;
import at.bravovik.quadruutils.commands.Invsee;
import at.bravovik.quadruutils.commands.ListZones;
import at.bravovik.quadruutils.commands.OpenZone;
import at.bravovik.quadruutils.commands.RaceChatCommand;
import at.bravovik.quadruutils.commands.RankCommands;
import at.bravovik.quadruutils.commands.SeenCommand;
import at.bravovik.quadruutils.commands.ServerStateCommands;
import at.bravovik.quadruutils.commands.SetNick;
import at.bravovik.quadruutils.commands.SetZone;
import at.bravovik.quadruutils.commands.ToggleName;
import at.bravovik.quadruutils.commands.Vanish;
import at.bravovik.quadruutils.commands.XpTradeCommand;
import at.bravovik.quadruutils.component.FeverComponent;
import at.bravovik.quadruutils.event.BlockBreakEvents;
import at.bravovik.quadruutils.event.InteractionEvents;
import at.bravovik.quadruutils.event.PlayerConnectionEvents;
import at.bravovik.quadruutils.event.RevivalEvents;
import at.bravovik.quadruutils.item.ModItems;
import at.bravovik.quadruutils.item.ModRecipes;
import at.bravovik.quadruutils.logic.DownedManager;
import at.bravovik.quadruutils.logic.FeverLogicHandler;
import at.bravovik.quadruutils.logic.WorldBorderHandler;
import at.bravovik.quadruutils.logic.ZoneHandler;
import at.bravovik.quadruutils.storage.BlessedManager;
import at.bravovik.quadruutils.storage.LetterStorage;
import at.bravovik.quadruutils.storage.NickStorage;
import at.bravovik.quadruutils.storage.RankStorage;
import at.bravovik.quadruutils.storage.ZoneStorage;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class QuadruUtils implements ModInitializer {
    /**
     * The client receiver and NickTest both read a payload on this channel as a UUID followed by a
     * string, so whatever the server sends here must be written in that order.
     */
    public static final class_2960 NICK_SYNC_ID = new class_2960("quadruutils", "nick_sync");
    /**
     * Being a static field, the key is created or looked up when the class is initialised, so it
     * exists before onInitialize runs and tests can call FEVER_DATA.get straight away.
     */
    public static final ComponentKey<FeverComponent> FEVER_DATA = ComponentRegistry.getOrCreate(new class_2960("quadruutils", "fever"), FeverComponent.class);
    public static final class_6862<class_2248> C_ORES = class_6862.method_40092(class_7924.field_41254, new class_2960("c", "ores"));

    @Override
    public void onInitialize() {
        // Gespeicherte Daten laden
        LetterStorage.load();
        // Loading comes before any command or event is registered, so the first command or join
        // already sees the saved nicks, zones and ranks; a file that does not exist yet is written
        // out empty instead of failing.
        NickStorage.load();
        ZoneStorage.load();
        RankStorage.load();

        ModItems.register();
        ModRecipes.registerRecipes();

        // The lambda runs only when the game builds its command dispatcher, not during
        // onInitialize itself.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            BlessCommand.register(dispatcher);
            BriefCommand.register(dispatcher);
            DeleteZone.register(dispatcher);
            EcCommand.register(dispatcher);
            GetUnnickedName.register(dispatcher);
            Invsee.register(dispatcher);
            ListZones.register(dispatcher);
            OpenZone.register(dispatcher);
            RaceChatCommand.register(dispatcher);
            RankCommands.register(dispatcher);
            SeenCommand.register(dispatcher);
            ServerStateCommands.register(dispatcher);
            SetNick.register(dispatcher);
            SetZone.register(dispatcher);
            ToggleName.register(dispatcher);
            Vanish.register(dispatcher);
            XpTradeCommand.register(dispatcher);
        });

        BlockBreakEvents.register();
        InteractionEvents.register();
        PlayerConnectionEvents.register();
        // Vor dem Tod: Niedergeschlagene, Ausbluten, /kill und die Weltgrenze bzw. die Leere töten sofort;
        // sonst rettet der Segen, sonst wird der Spieler niedergeschlagen
        ServerPlayerEvents.ALLOW_DEATH.register((player, damageSource, damageAmount) -> {
            // The downed check comes first, so a blessing is never spent on a player who is
            // already down. The two sources are compared with ==, so they match only when the
            // damage was dealt with the very instances these calls return.
            if (DownedManager.isDowned(player) || damageSource == player.method_48923().method_51847()
                    || damageSource == player.method_48923().method_48829()) return true;
            // When the blessing triggers, the death is cancelled and setDowned is skipped;
            // LifeTest sees the player restored to 20 health rather than lying down.
            if (BlessedManager.tryTriggerBlessing(player)) return false;
            DownedManager.setDowned(player);
            return false;
        });
        RevivalEvents.register();
        FeverLogicHandler.register();
        WorldBorderHandler.registerInstaDeathCheck();
        ZoneHandler.registerBorderCheck();
    }
}
