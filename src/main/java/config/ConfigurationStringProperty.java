/*
 * Pairs a StringKey with a string value as an immutable property that compares, hashes and prints
 * by both fields. The static copy keeps the receiver's key and takes a new value, so a changed
 * property is a new object and the original stays as it was.
 */
package config;

/** A configuration property with string value. */
public final class ConfigurationStringProperty extends ConfigurationProperty {
    public final StringKey key;
    public final String value;

    public ConfigurationStringProperty(StringKey key, String value) {
        super();
        // Both null checks throw before any field is assigned, so every instance holds a non-null
        // key and value, which hashCode relies on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConfigurationStringProperty(key=");
        builder.append(this.key);
        builder.append(", value=");
        return builder.append(this.value).append(')').toString();
    }

    public static ConfigurationStringProperty copy(ConfigurationStringProperty receiver, String _value) {
        StringKey key = receiver.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_value, "value");
        return new ConfigurationStringProperty(key, _value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigurationStringProperty)) {
            return false;
        }
        ConfigurationStringProperty that = (ConfigurationStringProperty) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus value hash, matching equals on both fields; for example key hash
        // 2 and value hash 5 give 2 * 31 + 5 = 67.
        int result = this.key.hashCode() * 31;
        return this.value.hashCode() + result;
    }
}
