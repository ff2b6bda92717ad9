// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Resolves its supplier once, on first use; empty once invalidated. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * A supplier that returns null leaves this empty and is asked again on the next call, with no
     * lock; Forge's LazyOptional throws on a null result.
     */
    private T get() {
        if (value == null && supplier != null) {
            value = supplier.get();
        }
        return value;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = get();
        if (v != null) {
            consumer.accept(v);
        }
    }

    public T orElse(T other) {
        T v = get();
        return v != null ? v : other;
    }

    public void invalidate() {
        supplier = null;
        value = null;
    }
}
