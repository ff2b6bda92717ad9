// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

/** Values are read from the loaded config; a missing, mistyped or out-of-range value gives the define's default. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private UnmodifiableConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    /** Host side: the file's contents as loaded through night-config. */
    public void setConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    /** Host side: the defined values in definition order. */
    public List<ConfigValue<?>> getValues() {
        return values;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * Drops the comment text, where Forge attaches it to the next defined value in the written
         * config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public abstract static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public String getPath() {
            return path;
        }

        /**
         * Gives the default when no config is set, where Forge throws until the config is loaded;
         * the range check runs on each read here, while Forge corrects out-of-range values in the
         * file at load.
         */
        public T get() {
            Object raw = spec.config == null ? null : spec.config.get(path);
            T value = raw instanceof Number number ? convert(number) : null;
            return value != null ? value : defaultValue;
        }

        /** The number as this value's type when it lies in range, else null. */
        abstract T convert(Number number);
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer convert(Number number) {
            long value = number.longValue();
            return number.doubleValue() == value && value >= min && value <= max ? (int) value : null;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(String path, double defaultValue, double min, double max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Double convert(Number number) {
            double value = number.doubleValue();
            return value >= min && value <= max ? value : null;
        }
    }
}
