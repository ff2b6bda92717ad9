// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values: tags, numbers and strings; a getter finding another kind answers 0, "" or an empty tag. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128365_(String key, Tag tag) {
        values.put(key, tag);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0;
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public byte m_128445_(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * The type argument is ignored here; Minecraft returns an empty list when the stored list
     * holds elements of another type.
     */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag tag ? tag : new ListTag();
    }

    /** A copy whose nested compound tags are copied too. */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // List tags are shared between the original and the copy here, unlike Minecraft, whose
        // copy copies every nested tag.
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}
