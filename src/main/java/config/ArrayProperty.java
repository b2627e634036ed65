/*
 * Value record pairing an ArrayKey with a list of (string, boolean) pairs; equality and hashing
 * compare both the key and the list contents.
 */
package config;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

public final class ArrayProperty extends ConfigurationProperty {

  @NotNull
  public final ArrayKey key;
  @NotNull
  public final List<Pair<String, Boolean>> value;

  @NotNull
  public final String toString() {
    return "ConfigurationArrayProperty(key=" + this.key + ", value=" + this.value + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ArrayProperty)) {
      return false;
    }
    ArrayProperty arrayProperty = (ArrayProperty) obj;
    if (!Intrinsics.areEqual(this.key, arrayProperty.key) || !Intrinsics.areEqual(this.value, arrayProperty.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // List hashing and equality depend on element order, so the same pairs in a different order
    // make a different, unequal property.
    return (this.key.hashCode() * 31) + this.value.hashCode();
  }

  public ArrayProperty(@NotNull ArrayKey arrayKey, @NotNull List<Pair<String, Boolean>> list) {
    Intrinsics.checkNotNullParameter(arrayKey, "key");
    Intrinsics.checkNotNullParameter(list, "value");
    this.key = arrayKey;
    this.value = list;
  }
}
