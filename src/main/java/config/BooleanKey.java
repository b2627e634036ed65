/*
 * Describes a boolean configuration setting: its name, a fallback resource id, whether it is
 * editable, and whether changing it needs a restart. Equality, hashing and toString cover all four
 * values.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BooleanKey extends Key {

  @NotNull
  public final String key;
  public final int fallbackResource;
  public final boolean editable;
  public final boolean restartRequired;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BooleanKey)) {
      return false;
    }
    BooleanKey booleanKey = (BooleanKey) obj;
    if (!Intrinsics.areEqual(this.getKey(), booleanKey.getKey()) || this.fallbackResource != booleanKey.fallbackResource || this.isEditable() != booleanKey.isEditable() || this.restartRequired != booleanKey.restartRequired) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds name, resource, editable and restartRequired with multiplier 31, each boolean adding 1
    // or 0, over the same fields that equals compares.
    return ((((this.getKey().hashCode() * 31 + Integer.hashCode(this.fallbackResource)) * 31 + (this.isEditable() ? 1 : 0)) * 31) + (this.restartRequired ? 1 : 0));
  }

  @NotNull
  public final String toString() {
    return "ConfigurationBooleanKey(key=" + this.getKey() + ", fallbackResource=" + this.fallbackResource + ", isEditable=" + this.isEditable() + ", restartedRequired=" + this.restartRequired + ')';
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

  public BooleanKey(@NotNull String str, int i, boolean z, boolean z2) {
    super(str, z);
    // Keeps its own name and editable copies, which the getKey and isEditable overrides return,
    // alongside the ones handed to Key.
    this.key = str;
    this.fallbackResource = i;
    this.editable = z;
    this.restartRequired = z2;
  }
}
