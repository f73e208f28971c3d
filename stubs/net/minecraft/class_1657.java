// Stand-in for the game's PlayerEntity (net/minecraft/entity/player/PlayerEntity): profile, inventory, hunger, abilities, experience levels, game mode.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final GameProfile gameProfile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1730 enderChestInventory = new class_1730();
    private final class_1702 hungerManager = new class_1702();
    private final class_1656 abilities = new class_1656();
    protected class_1934 gameMode = class_1934.SURVIVAL;
    public int field_7520; // experienceLevel
    public class_1703 field_7512; // currentScreenHandler
    public final class_1703 playerScreenHandler; // its crafting grid works its result out as the game's does, through class_1714

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.uuid = profile.getId();
        this.playerScreenHandler = field_7512 = new class_1714(0, inventory);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // As in the game, a screen the player may no longer use is closed.
        if (!world.method_8608() && !field_7512.method_7597(this)) field_7512 = playerScreenHandler;
    }

    public GameProfile method_7334() { return gameProfile; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(gameProfile.getName()); }

    @Override
    public class_2561 method_5476() { return method_5477(); }

    public void changeGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
        // Only allowFlying changes; the game's modes also set flying and invulnerability.
        abilities.field_7478 = gameMode == class_1934.CREATIVE || gameMode == class_1934.SPECTATOR;
    }

    public boolean method_7337() { return gameMode == class_1934.CREATIVE; }

    @Override
    public boolean method_7325() { return gameMode == class_1934.SPECTATOR; }

    public class_1661 method_31548() { return inventory; }

    public class_1730 method_7274() { return enderChestInventory; }

    public class_1702 method_7344() { return hungerManager; }

    public class_1656 method_31549() { return abilities; }

    public void method_7355() {} // sendAbilitiesUpdate: the stand-in's client reads the same object

    public class_269 method_7327() { return world.getScoreboard(); }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.method_5438(class_1661.OFF_HAND_SLOT);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT, stack);
    }

    /** Drops the stack as an item entity at the player's feet; null for an empty stack. */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // throwRandomly and retainOwnership are ignored and the item gets no velocity, unlike the
        // game, which throws it.
        class_1542 item = new class_1542(world, method_23317(), method_23318() + 1.3, method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean overlay) {}

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {}

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    /** Base breaking speed; the stand-in has no tool tiers, so every block breaks at 1. */
    public float method_7351(class_2680 state) { return 1.0f; }
}
