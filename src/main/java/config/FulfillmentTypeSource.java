/*
 * Turns the configured default fulfillment string into an OrderConveyance.FulfillmentType.
 * DefaultKeys registers the string key with its fallback resource and its two allowed values.
 * FulfillmentNames derives those values by lower-casing the enum constant names, so the allowed
 * set and the comparisons in getFulfillmentType share one spelling.
 */
package config;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.SetsKt;

public final class FulfillmentTypeSource {

  @NotNull
  public final ConfigurationStorage storage;

  public final OrderConveyance.FulfillmentType getFulfillmentType() {
    // An absent value becomes the empty string, which matches neither name and yields UNKNOWN. The
    // match is exact and case-sensitive: "pickup" gives PICKUP but "Pickup" gives UNKNOWN.
    String fulfillmentType = this.storage.getStringOrDefault(DefaultKeys.DEFAULT_FULFILLMENT_TYPE, "");
    if (Intrinsics.areEqual(fulfillmentType, FulfillmentNames.PICKUP_NAME)) {
      return OrderConveyance.FulfillmentType.PICKUP;
    } else if (Intrinsics.areEqual(fulfillmentType, FulfillmentNames.DELIVERY_NAME)) {
      return OrderConveyance.FulfillmentType.DELIVERY;
    } else {
      return OrderConveyance.FulfillmentType.UNKNOWN;
    }
  }

  public FulfillmentTypeSource(@NotNull ConfigurationStorage configurationStorage) {
    Intrinsics.checkNotNullParameter(configurationStorage, "storage");
    this.storage = configurationStorage;
  }

  public static final class DefaultKeys extends KeyRegistry {
    @NotNull
    public static final DefaultKeys INSTANCE;
    @NotNull
    public static final StringKey DEFAULT_FULFILLMENT_TYPE;

    static {
      DefaultKeys defaultKeys = new DefaultKeys();
      INSTANCE = defaultKeys;
      Set set = SetsKt.setOf(new String[]{FulfillmentNames.PICKUP_NAME, FulfillmentNames.DELIVERY_NAME});
      // Mask 8 leaves the supplied set in place (bit 4 unset) and sets bit 8, which KeyRegistry
      // turns into editable = true; the literal false is not read.
      DEFAULT_FULFILLMENT_TYPE = KeyRegistry.stringKey$default(defaultKeys, "default_fulfillment_type", R.string.levelup_configuration_cart_default_fulfillment_type, set, false, 8, null);
    }
  }

  public static final class FulfillmentNames {
    @NotNull
    public static final FulfillmentNames INSTANCE = new FulfillmentNames();

    @NotNull
    public static final String DELIVERY_NAME;
    @NotNull
    public static final String PICKUP_NAME;

    static {
      String name = OrderConveyance.FulfillmentType.DELIVERY.name();
      Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      String lowerCase = name.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
      DELIVERY_NAME = lowerCase;
      String name2 = OrderConveyance.FulfillmentType.PICKUP.name();
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      String lowerCase2 = name2.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
      PICKUP_NAME = lowerCase2;
    }
  }
}
