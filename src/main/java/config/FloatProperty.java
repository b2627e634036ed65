/*
 * Value record pairing a FloatKey with a float; equality compares the key and the boxed float
 * values.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FloatProperty extends ConfigurationProperty {

  @NotNull
  public final FloatKey key;
  public final float value;

  @NotNull
  public final String toString() {
    return "ConfigurationFloatProperty(key=" + this.key + ", value=" + this.value + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FloatProperty)) {
      return false;
    }
    FloatProperty floatProperty = (FloatProperty) obj;
    // Float.equals compares bit patterns, so NaN equals NaN here while 0.0f and -0.0f are unequal,
    // which keeps equals consistent with Float.hashCode.
    if (!Intrinsics.areEqual(this.key, floatProperty.key) || !Intrinsics.areEqual(Float.valueOf(this.value), Float.valueOf(floatProperty.value))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return (this.key.hashCode() * 31) + Float.hashCode(this.value);
  }

  public FloatProperty(@NotNull FloatKey floatKey, float f) {
    Intrinsics.checkNotNullParameter(floatKey, "key");
    this.key = floatKey;
    this.value = f;
  }
}
