// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> iconGenerator;
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.iconGenerator = builder.iconGenerator;
        this.displayName = builder.displayName;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    /** Forge: a builder for a tab in the mod's registry. */
    public static Builder builder() {
        return new Builder();
    }

    public Component m_40786_() {
        return displayName;
    }

    /**
     * Calls the supplier on each call, while the game calls it once and caches the icon.
     */
    public ItemStack m_40787_() {
        return iconGenerator.get();
    }

    /** Host side: runs the display-items generator; an item passed twice is an error, as in the game. */
    public List<ItemStack> buildContents() {
        List<ItemStack> entries = new ArrayList<>();
        // Unlike the game, any stack count is accepted, duplicates match on item and damage rather
        // than item and tag, and no feature check runs.
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(), stack -> {
            if (entries.stream().anyMatch(e -> ItemStack.m_150942_(e, stack))) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
            }
            entries.add(stack);
        });
        return entries;
    }

    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }

    public static class Builder {
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private Component displayName = Component.m_237113_("");
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
