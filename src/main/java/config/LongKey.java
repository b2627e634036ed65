/*
 * Describes a long configuration setting by name, fallback resource id and editable flag; keys
 * with the same three values are equal and hash alike, so they work as map or set members.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LongKey extends Key {

  @NotNull
  public final String key;
  public final int fallbackResource;
  public final boolean editable;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LongKey)) {
      return false;
    }
    LongKey longKey = (LongKey) obj;
    if (!Intrinsics.areEqual(this.getKey(), longKey.getKey()) || this.fallbackResource != longKey.fallbackResource || this.isEditable() != longKey.isEditable()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the same three values that equals compares, with multiplier 31 and editable adding 1
    // or 0.
    return ((this.getKey().hashCode() * 31 + Integer.hashCode(this.fallbackResource)) * 31 + (this.isEditable() ? 1 : 0));
  }

  @NotNull
  public final String toString() {
    return "ConfigurationLongKey(key=" + this.getKey() + ", fallbackResource=" + this.fallbackResource + ", isEditable=" + this.isEditable() + ')';
  }

  public LongKey(@NotNull String str, int i, boolean z) {
    super(str, z);
    this.key = str;
    this.fallbackResource = i;
    this.editable = z;
  }

  @Override
  @NotNull
  public final String getKey() {
    // Returns this class's own copy of the name, the same string that was also passed to Key.
    return this.key;
  }

  @Override
  public final boolean isEditable() {
    return this.editable;
  }
}
