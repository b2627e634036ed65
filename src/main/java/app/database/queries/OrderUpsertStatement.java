/*
 * Binds the values of one configuration row to a prepared SQL statement. The constructor captures
 * twenty-six column values plus the cart queries object. invoke, run with the statement as its
 * receiver, writes those values to parameters 1 through 26 in a fixed order. The list and enum
 * values are encoded through adapters on cart's database, booleans become 1 or 0, and a nullable
 * Integer is widened to Long. The binding order, not the constructor's argument order, is what has
 * to match the statement's placeholders.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class OrderUpsertStatement extends Lambda implements Function1 {
  /**
   * Source of the entity adapters used in invoke; it is never bound to a parameter itself.
   */
  public final IxleTraConfigurationQueriesImpl cart;

  public final long userId;
  public final Long merchantId;
  public final Long locationId;
  public final List<Long> itemIds;
  public final OrderConveyance.FulfillmentType fulfillmentType;
  public final Long tipDollars;
  public final Long cartLocationId;
  public final Long tipPercent;
  public final String menuUrl;
  public final String orderCompletionUrl;
  public final Long tipDollarsLimit;
  public final String vendorName;
  public final String vendorPhone;
  public final boolean tipAcceptedDelivery;
  public final boolean curbsideSelected;
  public final Long tipRewardId;
  public final Integer tipPercentInt;
  public final Long tipLimit;
  public final boolean supportsCurbside;
  public final boolean isDeliveryEnabled;
  public final String deviceId;
  public final String deviceModel;
  public final String appVersion;
  public final String osVersion;
  public final String locale;
  public final String countryCode;

  /**
   * The argument order differs from the binding order: cart sits fifth among the arguments, and
   * tipAccepted is stored as tipAcceptedDelivery and bound at index 14.
   */
  public OrderUpsertStatement(
      long userId,
      Long merchantId,
      Long locationId,
      List<Long> itemIds,
      IxleTraConfigurationQueriesImpl cart,
      OrderConveyance.FulfillmentType fulfillmentType,
      Long tipDollars,
      Long cartLocationId,
      Long tipPercent,
      String menuUrl,
      String orderCompletionUrl,
      Long tipDollarsLimit,
      String vendorName,
      String vendorPhone,
      boolean tipAccepted,
      boolean curbsideSelected,
      Long tipRewardId,
      Integer tipPercentInt,
      Long tipLimit,
      boolean supportsCurbside,
      boolean isDeliveryEnabled,
      String deviceId,
      String deviceModel,
      String appVersion,
      String osVersion,
      String locale,
      String countryCode) {
    super(1);
    this.userId = userId;
    this.merchantId = merchantId;
    this.locationId = locationId;
    this.itemIds = itemIds;
    this.cart = cart;
    this.fulfillmentType = fulfillmentType;
    this.tipDollars = tipDollars;
    this.cartLocationId = cartLocationId;
    this.tipPercent = tipPercent;
    this.menuUrl = menuUrl;
    this.orderCompletionUrl = orderCompletionUrl;
    this.tipDollarsLimit = tipDollarsLimit;
    this.vendorName = vendorName;
    this.vendorPhone = vendorPhone;
    this.tipAcceptedDelivery = tipAccepted;
    this.curbsideSelected = curbsideSelected;
    this.tipRewardId = tipRewardId;
    this.tipPercentInt = tipPercentInt;
    this.tipLimit = tipLimit;
    this.supportsCurbside = supportsCurbside;
    this.isDeliveryEnabled = isDeliveryEnabled;
    this.deviceId = deviceId;
    this.deviceModel = deviceModel;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.locale = locale;
    this.countryCode = countryCode;
  }

  @Override
  public final Object invoke(final Object obj) {
    SqlPreparedStatement execute = (SqlPreparedStatement) obj;
    // A missing statement fails with a NullPointerException here, before any parameter is bound.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
    // Indexes are 1-based. userId is primitive, so parameter 1 cannot be null, whereas the Long
    // fields bound next pass null through as SQL NULL.
    execute.bindLong(1, this.userId);
    execute.bindLong(2, this.merchantId);
    execute.bindLong(3, this.locationId);
    Long numLong = null;
    // A null list binds SQL NULL directly; only a non-null list is turned into bytes by
    // displayedUpsellIdsAdapter.
    execute.bindBytes(4, this.itemIds != null ? this.cart.database.ixleTraConfigurationEntityAdapter.displayedUpsellIdsAdapter.encode(this.itemIds) : null);
    // fulfillmentType goes to its adapter without the null check that itemIds gets.
    execute.bindString(5, this.cart.database.ixleTraConfigurationEntityAdapter.fulfillmentTypeAdapter.encode(this.fulfillmentType));
    execute.bindLong(6, this.tipDollars);
    execute.bindLong(7, this.cartLocationId);
    execute.bindLong(8, this.tipPercent);
    execute.bindString(9, this.menuUrl);
    execute.bindString(10, this.orderCompletionUrl);
    execute.bindLong(11, this.tipDollarsLimit);
    execute.bindString(12, this.vendorName);
    execute.bindString(13, this.vendorPhone);
    // Booleans are stored as 1 or 0; for example, tipAcceptedDelivery true binds 1L.
    execute.bindLong(14, this.tipAcceptedDelivery ? 1L : 0L);
    boolean curbsideSelected = this.curbsideSelected;
    execute.bindLong(15, curbsideSelected ? 1L : 0L);
    execute.bindLong(16, this.tipRewardId);
    final Integer tipPercentInt = this.tipPercentInt;
    // The Integer is widened to Long so it fits bindLong; for example, 15 binds 15L, while a null
    // tipPercentInt leaves numLong null and parameter 17 becomes SQL NULL.
    if (tipPercentInt != null) {
      numLong = Long.valueOf(tipPercentInt.intValue());
    }
    execute.bindLong(17, numLong);
    execute.bindLong(18, this.tipLimit);
    execute.bindLong(19, this.supportsCurbside ? 1L : 0L);
    execute.bindLong(20, this.isDeliveryEnabled ? 1L : 0L);
    execute.bindString(21, this.deviceId);
    execute.bindString(22, this.deviceModel);
    execute.bindString(23, this.appVersion);
    execute.bindString(24, this.osVersion);
    execute.bindString(25, this.locale);
    execute.bindString(26, this.countryCode);
    // The Unit result only signals that binding finished.
    return Unit.INSTANCE;
  }
}
