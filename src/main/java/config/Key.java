/*
 * Common base for typed configuration keys, holding the lookup name and the editable flag that
 * KeyRegistry filters on.
 */
package config;

import org.jetbrains.annotations.NotNull;

public abstract class Key {

  @NotNull
  public final String key;
  public final boolean editable;

  @NotNull
  public String getKey() {
    return this.key;
  }

  public boolean isEditable() {
    return this.editable;
  }

  public Key(@NotNull String str, boolean z) {
    this.key = str;
    this.editable = z;
  }
}
