/*
 * Adapts a ConfigurationStorage into its string value for the captured key, or null, so
 * CompositeConfiguration can map each of its sources through it.
 */
package config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringLookup extends Lambda implements Function1 {
  public final StringKey key;

  @Override
  public final Object invoke(Object obj) {
    ConfigurationStorage configurationStorage = (ConfigurationStorage) obj;
    Intrinsics.checkNotNullParameter(configurationStorage, "it");
    return configurationStorage.getString(key);
  }

  public StringLookup(StringKey stringKey) {
    super(1);
    this.key = stringKey;
  }
}
