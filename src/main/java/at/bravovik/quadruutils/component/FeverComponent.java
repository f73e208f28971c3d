/*
 * Holds two per-player floats, a fever level and an infection chance, each clamped to the range 0
 * to 1 when set, and stores both in NBT. Fever changes from setFever, addFever and reduceFever all
 * pass through setFever, which clamps the value and then syncs FEVER_DATA for the given player;
 * setInfectionChance clamps but sends no sync.
 */
package at.bravovik.quadruutils.component;

import at.bravovik.quadruutils.QuadruUtils;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class FeverComponent implements ComponentV3, AutoSyncedComponent {
    private float feverLevel = 0.0f;
    private float infectionChance = 0.0f;

    public float getInfectionChance() {
        return infectionChance;
    }

    public void setInfectionChance(float chance) {
        // Clamps without syncing: 1.3 becomes 1.0 and -0.2 becomes 0.0.
        this.infectionChance = Math.max(0.0f, Math.min(1.0f, chance));
    }

    public float getFever() {
        return this.feverLevel;
    }

    public void setFever(class_1657 player, float value) {
        this.feverLevel = Math.max(0.0f, Math.min(1.0f, value));
        // WICHTIG: Hier wird der Sync ausgelöst!
        QuadruUtils.FEVER_DATA.sync(player);
    }

    /**
     * Adding 0.5 to 0.8 gives 1.3, which setFever clamps to 1.0; each call syncs once, even when
     * the clamped value is unchanged.
     */
    public void addFever(class_1657 player, float amount) { setFever(player, this.feverLevel + amount); }
    public void reduceFever(class_1657 player, float amount) { setFever(player, this.feverLevel - amount); }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.feverLevel = tag.method_10583("fever");
        // Only overwritten when the key exists, so a tag without it keeps the value already in
        // memory.
        if (tag.method_10545("infectionChance")) { this.infectionChance = tag.method_10583("infectionChance"); }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10548("fever", this.feverLevel);
        tag.method_10548("infectionChance", this.infectionChance);
    }
}
