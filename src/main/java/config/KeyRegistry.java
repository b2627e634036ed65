/*
 * Base for key catalogues: each builder creates a typed key, appends it to the entries list and
 * returns it, so a subclass that declares keys as static fields collects them in declaration
 * order. getEditableKeys filters that list by each key's editable flag. In the boolean, string and
 * array $default builders a bit in the trailing mask decides editable, not the boolean argument.
 * The float and long builders always pass true.
 */
package config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class KeyRegistry {

  @NotNull
  public final ArrayList<Key> entries;

  @NotNull
  public static BooleanKey booleanKey$default(KeyRegistry keyRegistry, String str, int i, boolean z, boolean z2, int i2, Object obj) {
    if ((i2 & 8) != 0) {
      z2 = false;
    }
    // Example: mask 12 gives editable true (bit 4) and restartRequired false (bit 8); mask 0 gives
    // editable false and keeps z2.
    BooleanKey booleanKey = new BooleanKey(str, i, (i2 & 4) != 0, z2);
    keyRegistry.entries.add(booleanKey);
    return booleanKey;
  }

  @NotNull
  public static FloatKey floatKey$default(KeyRegistry keyRegistry, String str, int i, boolean z, int i2, Object obj) {
    FloatKey floatKey = new FloatKey(str, i, true);
    keyRegistry.entries.add(floatKey);
    return floatKey;
  }

  @NotNull
  public static LongKey longKey$default(KeyRegistry keyRegistry, String str, int i, boolean z, int i2, Object obj) {
    LongKey longKey = new LongKey(str, i, true);
    keyRegistry.entries.add(longKey);
    return longKey;
  }

  @NotNull
  public static StringKey stringKey$default(KeyRegistry keyRegistry, String str, int i, Set set, boolean z, int i2, Object obj) {
    if ((i2 & 4) != 0) {
      set = EmptySet.INSTANCE;
    }
    // Editable is true only when bit 8 is set; z is not read.
    boolean editable = (i2 & 8) != 0;
    Intrinsics.checkNotNullParameter(set, "validValues");
    StringKey stringKey = new StringKey(str, i, set, editable);
    keyRegistry.entries.add(stringKey);
    return stringKey;
  }

  @NotNull
  public final ArrayKey arrayKey(@NotNull String str, int i, Integer num, boolean z) {
    ArrayKey arrayKey = new ArrayKey(str, i, num, z);
    this.entries.add(arrayKey);
    return arrayKey;
  }

  @NotNull
  public final List<Key> getEditableKeys() {
    // Builds a new list in registration order, so changes to the result do not touch entries.
    ArrayList arrayList = this.entries;
    ArrayList arrayList2 = new ArrayList();
    for (Object obj : arrayList) {
      if (((Key) obj).isEditable()) {
        arrayList2.add(obj);
      }
    }
    return arrayList2;
  }

  @NotNull
  public static ArrayKey arrayKey$default(KeyRegistry keyRegistry, String str, int i, Integer num, boolean z, int i2, Object obj) {
    // Bit 4 replaces num with null; bit 8 marks the key editable.
    return keyRegistry.arrayKey(str, i, (i2 & 4) != 0 ? null : num, (i2 & 8) != 0);
  }

  // Call-site forms of the $default builders above (same arguments: the trailing int is the
  // default-parameter mask, the Object its unused marker).
  @NotNull
  public static BooleanKey booleanKey(KeyRegistry keyRegistry, String str, int i, boolean z, boolean z2, int i2, Object obj) {
    return booleanKey$default(keyRegistry, str, i, z, z2, i2, obj);
  }

  @NotNull
  public static ArrayKey arrayKey(KeyRegistry keyRegistry, String str, int i, Integer num, boolean z, int i2, Object obj) {
    return arrayKey$default(keyRegistry, str, i, num, z, i2, obj);
  }

  @NotNull
  public static StringKey stringKey(KeyRegistry keyRegistry, String str, int i, Set set, boolean z, int i2, Object obj) {
    return stringKey$default(keyRegistry, str, i, set, z, i2, obj);
  }

  @NotNull
  public static LongKey longKey(KeyRegistry keyRegistry, String str, int i, boolean z, int i2, Object obj) {
    return longKey$default(keyRegistry, str, i, z, i2, obj);
  }

  public KeyRegistry() {
    this.entries = new ArrayList<>();
  }
}
