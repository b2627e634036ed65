/*
 * Contract for reading typed configuration values by key. Each type has a nullable getter that
 * reports absence as null and a companion getter that takes a fallback. DefaultImpls supplies the
 * fallback versions once for every implementer by calling the implementer's own nullable getter
 * and putting the given default in place of null, so an implementation only has to answer the
 * nullable lookups. The $default helpers fill in fixed defaults when a caller omits one.
 */
package config;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

public interface ConfigurationStorage {

  public final class DefaultImpls {
    /**
     * Ignores the passed list, mask and marker and asks for an empty-list default; the other
     * $default helpers likewise pin false, 0.0f, 0L and the empty string.
     */
    public static List getArray$default(ConfigurationStorage configurationStorage, ArrayKey arrayKey, List list, int i, Object obj) {
      return configurationStorage.getArray(arrayKey, EmptyList.INSTANCE);
    }

    @NotNull
    public static List<Pair<String, Boolean>> getArray(@NotNull ConfigurationStorage configurationStorage, @NotNull ArrayKey arrayKey, @NotNull List<Pair<String, Boolean>> list) {
      Intrinsics.checkNotNullParameter(arrayKey, "key");
      Intrinsics.checkNotNullParameter(list, "defaultValue");
      List<Pair<String, Boolean>> arrayOrNull = configurationStorage.getArrayOrNull(arrayKey);
      // A stored empty list is non-null and is returned as is; only a missing value falls back.
      return arrayOrNull == null ? list : arrayOrNull;
    }

    public static boolean getBoolean$default(ConfigurationStorage configurationStorage, BooleanKey booleanKey, boolean z, int i, Object obj) {
      return configurationStorage.getBoolean(booleanKey, false);
    }

    public static boolean getBoolean(@NotNull ConfigurationStorage configurationStorage, @NotNull BooleanKey booleanKey, boolean z) {
      Intrinsics.checkNotNullParameter(booleanKey, "key");
      Boolean booleanOrNull = configurationStorage.getBooleanOrNull(booleanKey);
      // Unboxes only after the null check, so a missing key yields z instead of throwing on
      // unboxing.
      return booleanOrNull == null ? z : booleanOrNull.booleanValue();
    }

    public static float getFloat$default(ConfigurationStorage configurationStorage, FloatKey floatKey, float f, int i, Object obj) {
      return configurationStorage.getFloat(floatKey, 0.0f);
    }

    public static float getFloat(@NotNull ConfigurationStorage configurationStorage, @NotNull FloatKey floatKey, float f) {
      Intrinsics.checkNotNullParameter(floatKey, "key");
      Float floatOrNull = configurationStorage.getFloatOrNull(floatKey);
      // Example: with no stored value and f = 1.5f this returns 1.5f, while a stored 0.0f is
      // returned as 0.0f.
      return floatOrNull == null ? f : floatOrNull.floatValue();
    }

    public static long getLong$default(ConfigurationStorage configurationStorage, LongKey longKey, long j, int i, Object obj) {
      return configurationStorage.getLong(longKey, 0L);
    }

    public static long getLong(@NotNull ConfigurationStorage configurationStorage, @NotNull LongKey longKey, long j) {
      Intrinsics.checkNotNullParameter(longKey, "key");
      Long longOrNull = configurationStorage.getLongOrNull(longKey);
      return longOrNull == null ? j : longOrNull.longValue();
    }

    public static String getStringOrDefault$default(ConfigurationStorage configurationStorage, StringKey stringKey, String str, int i, Object obj) {
      return configurationStorage.getStringOrDefault(stringKey, "");
    }

    @NotNull
    public static String getStringOrDefault(@NotNull ConfigurationStorage configurationStorage, @NotNull StringKey stringKey, @NotNull String str) {
      Intrinsics.checkNotNullParameter(stringKey, "key");
      // defaultValue is null-checked here, so passing null through getStringOrDefault throws at
      // this point rather than returning null.
      Intrinsics.checkNotNullParameter(str, "defaultValue");
      String string = configurationStorage.getString(stringKey);
      return string == null ? str : string;
    }
  }

  /**
   * Nullable string lookup that getStringOrDefault builds on; it plays the role the OrNull getters
   * play for the other types.
   */
  String getString(@NotNull StringKey stringKey);

  String getStringOrDefault(@NotNull StringKey stringKey, String str);

  Long getLongOrNull(@NotNull LongKey longKey);

  long getLong(@NotNull LongKey longKey, long j);

  Boolean getBooleanOrNull(@NotNull BooleanKey booleanKey);

  boolean getBoolean(@NotNull BooleanKey booleanKey, boolean z);

  Float getFloatOrNull(@NotNull FloatKey floatKey);

  float getFloat(@NotNull FloatKey floatKey, float f);

  List<Pair<String, Boolean>> getArrayOrNull(@NotNull ArrayKey arrayKey);

  List<Pair<String, Boolean>> getArray(@NotNull ArrayKey arrayKey, @NotNull List<Pair<String, Boolean>> list);
}
