// The example: the host's part only. It starts the mod through the loader stand-in and a stand-in server,
// joins two players, runs a few of the mod's commands and some ticks, and prints what each player was sent.
package example;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) throws Exception {
        StandInLoader.launch();
        MinecraftServer server = new MinecraftServer(Files.createTempDirectory("quadru-world"));

        // The server starts closed: only the operator gets in, and opens it for the others.
        GameProfile adminProfile = MinecraftServer.offlineProfile("Admin");
        server.method_3760().addToOperators(adminProfile);
        class_3222 admin = server.method_3760().connect(adminProfile);
        run(server, admin, "/openserver");
        class_3222 steve = server.join("Steve");
        steve.setPosition(5.5, 64, 0.5);

        run(server, admin, "/addrank Steve staff");
        run(server, admin, "/setnick Steve Stevo");
        run(server, admin, "/setzone market 100 60 100 120 70 120");
        run(server, admin, "/listzone");
        run(server, steve, "/me waves");
        run(server, steve, "/brief Admin Hello from Stevo");
        for (int i = 0; i < 40; i++) server.tick();

        for (class_3222 player : server.method_3760().method_14571()) {
            System.out.println("== " + player.method_5820() + ", shown as: " + player.method_5476().getString());
            player.chat.forEach(message -> System.out.println("  chat: " + message.getString()));
            player.actionBar.forEach(message -> System.out.println("  action bar: " + message.getString()));
            System.out.println("  packets: " + player.field_13987.packets.size());
        }
        System.out.println("== console");
        server.console.forEach(message -> System.out.println("  " + message.getString()));
    }

    private static void run(MinecraftServer server, class_3222 player, String command) {
        System.out.println(player.method_5820() + " runs " + command);
        server.getCommandManager().executeWithPrefix(player.getCommandSource(), command);
    }
}
