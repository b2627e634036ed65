/*
 * Stores and reads an order configuration table through a SQL driver. Each setter runs an UPDATE
 * without a WHERE clause, filling its placeholders through a small binder callback, so it changes
 * that column in every row. It then calls notifyQueries with the same statement number and a
 * supplier of the listener list, so open queries re-read after the write. updateConfiguration
 * writes a whole row at id 0 in one statement, deleteConfiguration removes rows by id, and get
 * returns a Query over all rows that registers in queryListeners. Column adapters for the list and
 * enum columns come from the shared database object.
 */
package app.database.queries;

import com.squareup.sqldelight.QueryKt;
import app.campaign.IxleTraConfigurationDao;
import app.campaign.IxleTraConfigurationEntity;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class IxleTraConfigurationQueriesImpl extends TransacterImpl implements IxleTraConfigurationDao {
   /**
    * Source of the column adapters for the list and enum columns, and of the queries instance
    * whose listener list every setter hands to notifyQueries.
    */
   @NotNull
   public final IxleTraDatabaseImpl database;
   /**
    * Runs every statement in this class; the same driver also goes to the superclass constructor,
    * which uses it for transactions.
    */
   @NotNull
   public final SqlDriver driver;
   /**
    * Queries built by get register here. CopyOnWriteArrayList iterators work on a snapshot, so a
    * listener can be added or removed while a notification walks the list.
    */
   @NotNull
   public final CopyOnWriteArrayList queryListeners;

   public IxleTraConfigurationQueriesImpl(@NotNull IxleTraDatabaseImpl database, @NotNull SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      // Starts empty for each instance; nothing here adds to it except the Query objects that get
      // creates.
      this.queryListeners = new CopyOnWriteArrayList();
   }

   /**
    * The UPDATE has no WHERE clause, so every row in the table gets the new flag;
    * TipAcceptedDeliveryBinder stores true as 1 and false as 0.
    */
   @Override
   public void setTipAcceptedDelivery(boolean tipAcceptedDelivery) {
      // The number passed here is used again in notifyQueries below; if either is changed, the two
      // must stay equal.
      this.driver.execute(-1671247545, "UPDATE ixleTraConfigurationEntity SET tipAcceptedDelivery = ?", 1, new TipAcceptedDeliveryBinder(tipAcceptedDelivery));
      // Supplies the queries that have to be refreshed after the update.
      final class TipAcceptedDeliveryQueries extends Lambda implements Function0 {
         TipAcceptedDeliveryQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Reads the list through database.ixleTraConfigurationQueries rather than through
            // this, so notifications go to whichever instance the database exposes.
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      // Runs only after execute returns, so listeners re-read after the write has happened. If
      // execute throws, the exception skips this call and nobody is notified.
      this.notifyQueries(-1671247545, new TipAcceptedDeliveryQueries());
   }

   /**
    * Accepts null and hands it to the binder unchanged; like the other setters, it writes every
    * row and then notifies through its own supplier.
    */
   @Override
   public void setLastCartAddAt(@Nullable Long lastCartAddAt) {
      this.driver.execute(1077034511, "UPDATE ixleTraConfigurationEntity SET lastCartAddAt = ?", 1, new LastCartAddAtBinder(lastCartAddAt));
      // Each setter declares its own local supplier class. They differ only in name, and each
      // returns the same listener list.
      final class LastCartAddAtQueries extends Lambda implements Function0 {
         LastCartAddAtQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1077034511, new LastCartAddAtQueries());
   }

   /**
    * The amount is a nullable Long. Nothing here checks sign or range, so any long value,
    * including a negative one, is written as given.
    */
   @Override
   public void setTipDollars(@Nullable Long tipDollars) {
      this.driver.execute(-289062613, "UPDATE ixleTraConfigurationEntity SET tipDollars = ?", 1, new TipDollarsBinder(tipDollars));
      final class TipDollarsQueries extends Lambda implements Function0 {
         TipDollarsQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-289062613, new TipDollarsQueries());
   }

   /**
    * Binds the summary text through DeliveryAddressSummaryBinder; no trimming or length check
    * happens before the write.
    */
   @Override
   public void setDeliveryAddressSummary(@Nullable String deliveryAddressSummary) {
      this.driver.execute(1511360181, "UPDATE ixleTraConfigurationEntity SET deliveryAddressSummary = ?", 1, new DeliveryAddressSummaryBinder(deliveryAddressSummary));
      final class DeliveryAddressSummaryQueries extends Lambda implements Function0 {
         DeliveryAddressSummaryQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1511360181, new DeliveryAddressSummaryQueries());
   }

   /**
    * Uses CompletionUrlBinder, whose name differs from the column; the SQL text targets
    * orderCompletionUrl, and a null URL is passed through.
    */
   @Override
   public void setOrderCompletionUrl(@Nullable String orderCompletionUrl) {
      this.driver.execute(-559729836, "UPDATE ixleTraConfigurationEntity SET orderCompletionUrl = ?", 1, new CompletionUrlBinder(orderCompletionUrl));
      final class OrderCompletionUrlQueries extends Lambda implements Function0 {
         OrderCompletionUrlQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-559729836, new OrderCompletionUrlQueries());
   }

   /**
    * TipPercentBinder widens the Integer to a long, so 18 is bound as 18L, and a null percentage
    * stays null.
    */
   @Override
   public void setTipPercent(@Nullable Integer tipPercent) {
      this.driver.execute(1490032185, "UPDATE ixleTraConfigurationEntity SET tipPercent = ?", 1, new TipPercentBinder(tipPercent));
      final class TipPercentQueries extends Lambda implements Function0 {
         TipPercentQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1490032185, new TipPercentQueries());
   }

   /**
    * Unlike the other setters, this one passes this instance to its binder, so the list can be
    * encoded through the database's column adapter when the statement runs.
    */
   @Override
   public void setDisplayedUpsellIds(@Nullable List<Long> displayedUpsellIds) {
      this.driver.execute(1837290297, "UPDATE ixleTraConfigurationEntity SET displayedUpsellIds = ?", 1, new DisplayedUpsellIdsBinder(displayedUpsellIds, this));
      final class DisplayedUpsellIdsQueries extends Lambda implements Function0 {
         DisplayedUpsellIdsQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1837290297, new DisplayedUpsellIdsQueries());
   }

   /**
    * Updates locationAddressSummary in every row with the string given, null included; the value
    * is not checked here.
    */
   @Override
   public void setLocationAddressSummary(@Nullable String locationAddressSummary) {
      this.driver.execute(-1298537290, "UPDATE ixleTraConfigurationEntity SET locationAddressSummary = ?", 1, new LocationAddressSummaryBinder(locationAddressSummary));
      final class LocationAddressSummaryQueries extends Lambda implements Function0 {
         LocationAddressSummaryQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-1298537290, new LocationAddressSummaryQueries());
   }

   /**
    * Replaces lastDeliveryAddressId in every row; it does not touch deliveryAddressId, which has
    * its own setter below.
    */
   @Override
   public void setLastDeliveryAddressId(@Nullable Long lastDeliveryAddressId) {
      this.driver.execute(-1303331786, "UPDATE ixleTraConfigurationEntity SET lastDeliveryAddressId = ?", 1, new LastDeliveryAddressIdBinder(lastDeliveryAddressId));
      final class LastDeliveryAddressIdQueries extends Lambda implements Function0 {
         LastDeliveryAddressIdQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-1303331786, new LastDeliveryAddressIdQueries());
   }

   /**
    * The ready time is a nullable Long written as given; no unit conversion or range check happens
    * on the way to the binder.
    */
   @Override
   public void setSelectedReadyTime(@Nullable Long selectedReadyTime) {
      this.driver.execute(-1209920314, "UPDATE ixleTraConfigurationEntity SET selectedReadyTime = ?", 1, new SelectedReadyTimeBinder(selectedReadyTime));
      final class SelectedReadyTimeQueries extends Lambda implements Function0 {
         SelectedReadyTimeQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-1209920314, new SelectedReadyTimeQueries());
   }

   /**
    * Pickup and delivery tip flags are separate columns, so changing this one leaves
    * tipAcceptedDelivery as it was.
    */
   @Override
   public void setTipAcceptedPickup(boolean tipAcceptedPickup) {
      this.driver.execute(1350824079, "UPDATE ixleTraConfigurationEntity SET tipAcceptedPickup = ?", 1, new TipAcceptedPickupBinder(tipAcceptedPickup));
      final class TipAcceptedPickupQueries extends Lambda implements Function0 {
         TipAcceptedPickupQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1350824079, new TipAcceptedPickupQueries());
   }

   /**
    * The URL string is stored exactly as passed; it is neither parsed nor validated before the
    * update.
    */
   @Override
   public void setMenuUrl(@Nullable String menuUrl) {
      this.driver.execute(2074905313, "UPDATE ixleTraConfigurationEntity SET menuUrl = ?", 1, new MenuUrlBinder(menuUrl));
      final class MenuUrlQueries extends Lambda implements Function0 {
         MenuUrlQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(2074905313, new MenuUrlQueries());
   }

   /**
    * The time zone is stored as the raw string given; nothing here parses it or checks that it
    * names a real zone.
    */
   @Override
   public void setTimeZone(@Nullable String timeZone) {
      this.driver.execute(-1575886104, "UPDATE ixleTraConfigurationEntity SET timeZone = ?", 1, new TimeZoneBinder(timeZone));
      final class TimeZoneQueries extends Lambda implements Function0 {
         TimeZoneQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-1575886104, new TimeZoneQueries());
   }

   /**
    * Any long, including zero or a negative one, or null is written; the binder does no range
    * checking.
    */
   @Override
   public void setDeliveryMinimum(@Nullable Long deliveryMinimum) {
      this.driver.execute(-519253045, "UPDATE ixleTraConfigurationEntity SET deliveryMinimum = ?", 1, new DeliveryMinimumBinder(deliveryMinimum));
      final class DeliveryMinimumQueries extends Lambda implements Function0 {
         DeliveryMinimumQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-519253045, new DeliveryMinimumQueries());
   }

   /**
    * Sets deliveryAddressId only; lastDeliveryAddressId keeps its value unless
    * setLastDeliveryAddressId is also called.
    */
   @Override
   public void setDeliveryAddressId(@Nullable Long deliveryAddressId) {
      this.driver.execute(-730349396, "UPDATE ixleTraConfigurationEntity SET deliveryAddressId = ?", 1, new DeliveryAddressIdBinder(deliveryAddressId));
      final class DeliveryAddressIdQueries extends Lambda implements Function0 {
         DeliveryAddressIdQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-730349396, new DeliveryAddressIdQueries());
   }

   /**
    * Writes lastPickupLocationId in every row; cartLocationId is a separate column with its own
    * setter.
    */
   @Override
   public void setLastPickupLocationId(@Nullable Long lastPickupLocationId) {
      this.driver.execute(11853393, "UPDATE ixleTraConfigurationEntity SET lastPickupLocationId = ?", 1, new LastPickupLocationIdBinder(lastPickupLocationId));
      final class LastPickupLocationIdQueries extends Lambda implements Function0 {
         LastPickupLocationIdQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(11853393, new LastPickupLocationIdQueries());
   }

   /**
    * Accepts null and passes it to CartLocationIdBinder, which keeps it boxed all the way to the
    * bind call.
    */
   @Override
   public void setCartLocationId(@Nullable Long cartLocationId) {
      this.driver.execute(-738849153, "UPDATE ixleTraConfigurationEntity SET cartLocationId = ?", 1, new CartLocationIdBinder(cartLocationId));
      final class CartLocationIdQueries extends Lambda implements Function0 {
         CartLocationIdQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-738849153, new CartLocationIdQueries());
   }

   /**
    * The instruction text goes into the statement as one bound value, so quotes or other SQL
    * characters in it are not treated as SQL.
    */
   @Override
   public void setSpecialInstructions(@Nullable String specialInstructions) {
      this.driver.execute(1790492367, "UPDATE ixleTraConfigurationEntity SET specialInstructions = ?", 1, new SpecialInstructionsBinder(specialInstructions));
      final class SpecialInstructionsQueries extends Lambda implements Function0 {
         SpecialInstructionsQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1790492367, new SpecialInstructionsQueries());
   }

   /**
    * All three car columns change in one UPDATE, so they are written together rather than by three
    * separate statements.
    */
   @Override
   public void setCarDetails(@NotNull String color, @NotNull String make, @NotNull String model) {
      // All three strings must be non-null. The checks throw before execute, so a null argument
      // leaves every row untouched and sends no notification.
      Intrinsics.checkNotNullParameter(color, "color");
      Intrinsics.checkNotNullParameter(make, "make");
      Intrinsics.checkNotNullParameter(model, "model");
      // 3 is the placeholder count; it must match the three question marks and the three binds in
      // CarDetailsBinder.
      this.driver.execute(-1926668027, "UPDATE ixleTraConfigurationEntity SET carColor = ?, carMake = ?, carModel = ?", 3, new CarDetailsBinder(color, make, model));
      final class CarDetailsQueries extends Lambda implements Function0 {
         CarDetailsQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(-1926668027, new CarDetailsQueries());
   }

   /**
    * The flag reaches the column as 1 or 0 through CurbsidePickupBinder and is stored separately
    * from supportsCurbsidePickup.
    */
   @Override
   public void setCurbsidePickupSelected(boolean curbsidePickupSelected) {
      this.driver.execute(62127263, "UPDATE ixleTraConfigurationEntity SET curbsidePickupSelected = ?", 1, new CurbsidePickupBinder(curbsidePickupSelected));
      final class CurbsidePickupSelectedQueries extends Lambda implements Function0 {
         CurbsidePickupSelectedQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(62127263, new CurbsidePickupSelectedQueries());
   }

   /**
    * Stored as 1 for true and 0 for false, like the other boolean setters here.
    */
   @Override
   public void setSupportsCurbsidePickup(boolean supportsCurbsidePickup) {
      this.driver.execute(1344166536, "UPDATE ixleTraConfigurationEntity SET supportsCurbsidePickup = ?", 1, new SupportsCurbsidePickupBinder(supportsCurbsidePickup));
      final class SupportsCurbsidePickupQueries extends Lambda implements Function0 {
         SupportsCurbsidePickupQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(1344166536, new SupportsCurbsidePickupQueries());
   }

   @Override
   public void setFulfillmentType(@NotNull OrderConveyance.FulfillmentType fulfillmentType) {
      // Checked before the local binder captures it, so encode below never receives null.
      Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
      // Stores the fulfillment type through the entity's column adapter.
      final class FulfillmentTypeBinder extends Lambda implements Function1 {
         /**
          * Captures fulfillmentType and the outer instance, so the adapter is read from the
          * database when the driver invokes the binder.
          */
         FulfillmentTypeBinder() {
            super(1);
         }

         @Override
         public Object invoke(Object receiver) {
            SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            // The enum is not bound directly: the column adapter encodes it first, and the encoded
            // value is bound as a string.
            statement.bindString(1, IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationEntityAdapter.fulfillmentTypeAdapter.encode(fulfillmentType));
            return Unit.INSTANCE;
         }
      }
      this.driver.execute(1613797513, "UPDATE ixleTraConfigurationEntity SET fulfillmentType = ?", 1, new FulfillmentTypeBinder());
      final class FulfillmentTypeQueries extends Lambda implements Function0 {
         FulfillmentTypeQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      // Notifies only after the encoded value has been written, using the same statement number as
      // the execute call above.
      this.notifyQueries(1613797513, new FulfillmentTypeQueries());
   }

   // The configuration is kept as a single row with the fixed id 0.
   @Override
   public void updateConfiguration(long calculatedTip, @Nullable Long cartLocationId, @Nullable Long deliveryAddressId, @Nullable List displayedUpsellIds, @NotNull OrderConveyance.FulfillmentType fulfillmentType, @Nullable Long lastCartAddAt, @Nullable Long lastDeliveryAddressId, @Nullable Long lastPickupLocationId, @Nullable String menuUrl, @Nullable String orderCompletionUrl, @Nullable Long selectedReadyTime, @Nullable String specialInstructions, @Nullable String timeZone, boolean tipAcceptedDelivery, boolean tipAcceptedPickup, @Nullable Long tipDollars, @Nullable Integer tipPercent, @Nullable Long deliveryMinimum, boolean curbsidePickupSelected, boolean supportsCurbsidePickup, @NotNull String carColor, @NotNull String carMake, @NotNull String carModel, @NotNull String deliveryAddressSummary, @NotNull String locationAddressSummary, @Nullable String promoCode) {
      // Only the six non-null columns are checked; every other argument, including promoCode, is
      // passed through as given, null or not.
      Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
      Intrinsics.checkNotNullParameter(carColor, "carColor");
      Intrinsics.checkNotNullParameter(carMake, "carMake");
      Intrinsics.checkNotNullParameter(carModel, "carModel");
      Intrinsics.checkNotNullParameter(deliveryAddressSummary, "deliveryAddressSummary");
      Intrinsics.checkNotNullParameter(locationAddressSummary, "locationAddressSummary");
      // REPLACE INTO replaces, rather than rejects, a row that conflicts on a unique key. 26 is
      // the count of question marks, one for each column after the literal id, and the arguments
      // reach OrderUpsertStatement in column-list order with this inserted after
      // displayedUpsellIds.
      this.driver.execute(-2075920891, "REPLACE INTO ixleTraConfigurationEntity (\n    id,\n    calculatedTip,\n    cartLocationId,\n    deliveryAddressId,\n    displayedUpsellIds,\n    fulfillmentType,\n    lastCartAddAt,\n    lastDeliveryAddressId,\n    lastPickupLocationId,\n    menuUrl,\n    orderCompletionUrl,\n    selectedReadyTime,\n    specialInstructions,\n    timeZone,\n    tipAcceptedDelivery,\n    tipAcceptedPickup,\n    tipDollars,\n    tipPercent,\n    deliveryMinimum,\n    curbsidePickupSelected,\n    supportsCurbsidePickup,\n    carColor,\n    carMake,\n    carModel,\n    deliveryAddressSummary,\n    locationAddressSummary,\n    promoCode\n) VALUES (0,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 26, new OrderUpsertStatement(calculatedTip, cartLocationId, deliveryAddressId, displayedUpsellIds, this, fulfillmentType, lastCartAddAt, lastDeliveryAddressId, lastPickupLocationId, menuUrl, orderCompletionUrl, selectedReadyTime, specialInstructions, timeZone, tipAcceptedDelivery, tipAcceptedPickup, tipDollars, tipPercent, deliveryMinimum, curbsidePickupSelected, supportsCurbsidePickup, carColor, carMake, carModel, deliveryAddressSummary, locationAddressSummary, promoCode));
      // Uses the same statement number as the REPLACE above; QueryListGetter is given this
      // instance.
      this.notifyQueries(-2075920891, new QueryListGetter(this));
   }

   /**
    * calculatedTip is a primitive long, so unlike most setters here this one can never write null.
    */
   @Override
   public void setCalculatedTip(long calculatedTip) {
      this.driver.execute(2100387982, "UPDATE ixleTraConfigurationEntity SET calculatedTip = ?", 1, new CalculatedTipBinder(calculatedTip));
      final class CalculatedTipQueries extends Lambda implements Function0 {
         CalculatedTipQueries() {
            super(0);
         }

         @Override
         public Object invoke() {
            return IxleTraConfigurationQueriesImpl.this.database.ixleTraConfigurationQueries.queryListeners;
         }
      }
      this.notifyQueries(2100387982, new CalculatedTipQueries());
   }

   /**
    * Removes only rows whose id equals the argument; passing 0 removes the row that
    * updateConfiguration writes.
    */
   @Override
   public void deleteConfiguration(long id) {
      // Here the binder is a lambda instead of a named class; it captures id and binds it as
      // placeholder 1.
      this.driver.execute(-1394012520, "DELETE FROM ixleTraConfigurationEntity WHERE id = ?", 1, statement -> {
         statement.bindLong(1, id);
         return Unit.INSTANCE;
      });
      // Listeners are notified even when no row matched, since nothing checks how many rows the
      // DELETE affected.
      this.notifyQueries(-1394012520, () -> this.database.ixleTraConfigurationQueries.queryListeners);
   }

   /**
    * Each call builds a new Query object, and all of them share this instance's queryListeners.
    */
   @NotNull
   @Override
   public Query<IxleTraConfigurationEntity> get() {
      // The shared MAPPER, whose 27-slot length check must agree with the column count SELECT *
      // returns.
      IxleTraConfigurationMapper mapper = IxleTraConfigurationMapper.MAPPER;
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // Registers the query with this instance's listener list, which is the list the setters
      // notify through database.ixleTraConfigurationQueries. SELECT * has no WHERE clause, so
      // every row is read, and each row must supply 27 values.
      return QueryKt.Query(998843175, this.queryListeners, this.driver, "IxleTraConfiguration.sq", "get", "SELECT * FROM ixleTraConfigurationEntity", new IxleTraCursorMapper(mapper, this));
   }
}
