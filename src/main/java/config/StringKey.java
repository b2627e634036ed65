/*
 * Describes a string configuration setting by name, fallback resource id, a set of valid values
 * and an editable flag. All four values take part in equality, hashing and toString.
 */
package config;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StringKey extends Key {

  @NotNull
  public final String key;
  public final int fallbackResource;
  @NotNull
  public final Set<String> validValues;
  public final boolean editable;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StringKey)) {
      return false;
    }
    StringKey stringKey = (StringKey) obj;
    // validValues is compared with set equality, so two keys whose sets hold the same strings
    // match regardless of the set implementation or iteration order.
    if (!Intrinsics.areEqual(this.getKey(), stringKey.getKey()) || this.fallbackResource != stringKey.fallbackResource || !Intrinsics.areEqual(this.validValues, stringKey.validValues) || this.isEditable() != stringKey.isEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Set hashCode sums its element hashes, so it agrees with the order-free set comparison in
    // equals.
    return ((((this.getKey().hashCode() * 31 + Integer.hashCode(this.fallbackResource)) * 31 + this.validValues.hashCode()) * 31) + (this.isEditable() ? 1 : 0));
  }

  @NotNull
  public final String toString() {
    return "ConfigurationStringKey(key=" + this.getKey() + ", fallbackResource=" + this.fallbackResource + ", validValues=" + this.validValues + ", isEditable=" + this.isEditable() + ')';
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

  public StringKey(@NotNull String str, int i, @NotNull Set<String> set, boolean z) {
    super(str, z);
    this.key = str;
    this.fallbackResource = i;
    // KeyRegistry passes an empty set here when its mask bit 4 is set.
    this.validValues = set;
    this.editable = z;
  }
}
