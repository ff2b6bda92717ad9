// Plain stand-in for Iron's Spells 'n Spellbooks, not its code.
package io.redspace.ironsspellbooks.setup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

public class Messages {
    /** Host side: every packet sent, with its player. */
    public static final List<Map.Entry<Object, ServerPlayer>> SENT = new ArrayList<>();

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        SENT.add(Map.entry(message, player));
    }
}
