/*
 * Value record pairing a LongKey with a long; two properties are equal only when both the key and
 * the value match.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LongProperty extends ConfigurationProperty {

  @NotNull
  public final LongKey key;
  public final long value;

  @NotNull
  public final String toString() {
    return "ConfigurationLongProperty(key=" + this.key + ", value=" + this.value + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LongProperty)) {
      return false;
    }
    LongProperty longProperty = (LongProperty) obj;
    if (!Intrinsics.areEqual(this.key, longProperty.key) || this.value != longProperty.value) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32) before it is
    // added to the key hash times 31.
    return (this.key.hashCode() * 31) + Long.hashCode(this.value);
  }

  public LongProperty(@NotNull LongKey longKey, long j) {
    Intrinsics.checkNotNullParameter(longKey, "key");
    this.key = longKey;
    this.value = j;
  }
}
