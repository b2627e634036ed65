/*
 * Describes a float configuration setting by name, fallback resource id and editable flag; keys
 * with the same three values are equal and hash alike, so they work as map or set members.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FloatKey extends Key {

  @NotNull
  public final String key;
  public final int fallbackResource;
  public final boolean editable;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FloatKey)) {
      return false;
    }
    FloatKey floatKey = (FloatKey) obj;
    if (!Intrinsics.areEqual(this.getKey(), floatKey.getKey()) || this.fallbackResource != floatKey.fallbackResource || this.isEditable() != floatKey.isEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same three values as equals, folded with multiplier 31, with editable adding 1 or
    // 0.
    return ((this.getKey().hashCode() * 31 + Integer.hashCode(this.fallbackResource)) * 31 + (this.isEditable() ? 1 : 0));
  }

  @NotNull
  public final String toString() {
    return "ConfigurationFloatKey(key=" + this.getKey() + ", fallbackResource=" + this.fallbackResource + ", isEditable=" + this.isEditable() + ')';
  }

  @Override
  @NotNull
  public final String getKey() {
    return this.key;
  }

  @Override
  public final boolean isEditable() {
    return this.editable;
  }

  public FloatKey(@NotNull String str, int i, boolean z) {
    super(str, z);
    this.key = str;
    this.fallbackResource = i;
    this.editable = z;
  }
}
