// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.network.chat;

public interface Component {
    /** The literal text, or the translation key where no language is loaded. */
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
