/*
 * Adapts a ConfigurationStorage into its boolean value for the captured key, or null, so
 * CompositeConfiguration can map each of its sources through it.
 */
package config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanLookup extends Lambda implements Function1 {
  public final BooleanKey key;

  @Override
  public final Object invoke(Object obj) {
    ConfigurationStorage configurationStorage = (ConfigurationStorage) obj;
    Intrinsics.checkNotNullParameter(configurationStorage, "it");
    return configurationStorage.getBooleanOrNull(key);
  }

  public BooleanLookup(BooleanKey booleanKey) {
    super(1);
    this.key = booleanKey;
  }
}
