// Stand-in for the game's BannedPlayerEntry (net/minecraft/server/BannedPlayerEntry): a ban, with an optional expiry.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.Date;

public class class_3336 extends class_3330<GameProfile> {
    private final Date expiryDate;

    /**
     * Ignores created, source and reason, which the game's entry keeps.
     */
    public class_3336(GameProfile profile, Date created, String source, Date expiry, String reason) {
        super(profile);
        this.expiryDate = expiry;
    }

    public Date getExpiryDate() { return expiryDate; }

    @Override
    boolean isInvalid() { return expiryDate != null && expiryDate.before(new Date()); }
}
