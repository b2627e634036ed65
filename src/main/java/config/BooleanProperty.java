/*
 * Value record pairing a BooleanKey with a boolean; two properties are equal only when both the
 * key and the value match.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BooleanProperty extends ConfigurationProperty {

  @NotNull
  public final BooleanKey key;
  public final boolean value;

  @NotNull
  public final String toString() {
    return "ConfigurationBooleanProperty(key=" + this.key + ", value=" + this.value + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BooleanProperty)) {
      return false;
    }
    BooleanProperty booleanProperty = (BooleanProperty) obj;
    if (!Intrinsics.areEqual(this.key, booleanProperty.key) || this.value != booleanProperty.value) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Adds 1 for true and 0 for false to the key hash times 31.
    return ((this.key.hashCode() * 31) + (this.value ? 1 : 0));
  }

  public BooleanProperty(@NotNull BooleanKey booleanKey, boolean z) {
    Intrinsics.checkNotNullParameter(booleanKey, "key");
    this.key = booleanKey;
    this.value = z;
  }
}
