/*
 * Receives nick-sync packets on the client and stores each UUID-to-nickname pair in both NickCache
 * and ClientNickStorage, so code reading either store sees the same nickname.
 */
package at.bravovik.quadruutils.client;

import at.bravovik.quadruutils.QuadruUtils;
import at.bravovik.quadruutils.client.storage.ClientNickStorage;
import at.bravovik.quadruutils.storage.NickCache;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class QuadruUtilsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Nick-Sync vom Server: UUID und Nickname in beiden Caches ablegen
        ClientPlayNetworking.registerGlobalReceiver(QuadruUtils.NICK_SYNC_ID, (client, handler, buf, responseSender) -> {
            UUID uuid = buf.method_10790();
            String nick = buf.method_19772();
            NickCache.set(uuid, nick);
            ClientNickStorage.updateNick(uuid, nick);
        });
    }
}
