// Plain stand-in for Iron's Spells 'n Spellbooks, not its code.
package io.redspace.ironsspellbooks.network;

import io.redspace.ironsspellbooks.api.magic.MagicData;

/** Carries a player's mana to its client. */
public class SyncManaPacket {
    private final float playerMana;

    public SyncManaPacket(MagicData playerMagicData) {
        this.playerMana = playerMagicData.getMana();
    }

    public float getMana() {
        return playerMana;
    }
}
