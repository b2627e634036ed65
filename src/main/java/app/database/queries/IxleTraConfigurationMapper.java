/*
 * Unpacks a positional row array into an entity, casting each slot to the type its column holds
 * and refusing null in the six columns the entity needs filled. One shared instance serves every
 * call. The slot order must stay in step with the argument order of the entity constructor at the
 * end, which it follows slot for slot.
 */
package app.database.queries;

import app.campaign.IxleTraConfigurationEntity;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import java.util.List;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Builds an IxleTraConfigurationEntity from one row of exactly 27 column values, given in
 * cursor index order.
 */
public final class IxleTraConfigurationMapper extends Lambda implements FunctionN {
   /**
    * Holds no state between calls, so the one instance can be handed to every query that needs
    * rows turned into entities.
    */
   @NotNull
   public static final IxleTraConfigurationMapper MAPPER = new IxleTraConfigurationMapper();

   public IxleTraConfigurationMapper() {
      // 27 is the arity reported to the Kotlin function machinery, and it matches the length check
      // in invoke.
      super(27);
   }

   @NotNull
   @Override
   public final IxleTraConfigurationEntity invoke(@NotNull Object[] cursor) {
      // Any other length fails before a single cast runs. For example, a 26-value array throws at
      // once instead of shifting every later column by one.
      if(cursor.length != 27) {
         throw new IllegalArgumentException("Expected 27 arguments");
      } else {
         // Slots 0 and 1 are cast through Number and unboxed, so any Number subtype is accepted
         // but a null there throws.
         long id = ((Number)cursor[0]).longValue();
         long calculatedTip = ((Number)cursor[1]).longValue();
         // Nullable columns are cast straight to their boxed types, so null passes through while a
         // value of another type fails with ClassCastException.
         Long cartLocationId = (Long)cursor[2];
         Long deliveryAddressId = (Long)cursor[3];
         Long deliveryMinimum = (Long)cursor[4];
         // Slot 5 must already be a List, so turning stored bytes back into ids has to happen
         // before this call.
         List displayedUpsellIds = (List)cursor[5];
         OrderConveyance.FulfillmentType fulfillmentType = (OrderConveyance.FulfillmentType)cursor[6];
         Long lastCartAddAt = (Long)cursor[7];
         Long lastDeliveryAddressId = (Long)cursor[8];
         Long lastPickupLocationId = (Long)cursor[9];
         String menuUrl = (String)cursor[10];
         String orderCompletionUrl = (String)cursor[11];
         Long selectedReadyTime = (Long)cursor[12];
         String specialInstructions = (String)cursor[13];
         String timeZone = (String)cursor[14];
         // The four flag slots, 15, 16, 19 and 20, are unboxed from Boolean, so each needs a
         // non-null value or the call fails here.
         boolean tipAcceptedDelivery = ((Boolean)cursor[15]).booleanValue();
         boolean tipAcceptedPickup = ((Boolean)cursor[16]).booleanValue();
         Long tipDollars = (Long)cursor[17];
         // tipPercent is the only Integer slot; a Long in slot 18 would fail the cast even though
         // its neighbours are Longs.
         Integer tipPercent = (Integer)cursor[18];
         boolean curbsidePickupSelected = ((Boolean)cursor[19]).booleanValue();
         boolean supportsCurbsidePickup = ((Boolean)cursor[20]).booleanValue();
         String carColor = (String)cursor[21];
         String carMake = (String)cursor[22];
         String carModel = (String)cursor[23];
         String deliveryAddressSummary = (String)cursor[24];
         String locationAddressSummary = (String)cursor[25];
         String promoCode = (String)cursor[26];
         // These checks run after all casts, so a null in one of these six slots fails with the
         // column's name. menuUrl, promoCode and the other nullable strings are not checked.
         Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
         Intrinsics.checkNotNullParameter(carColor, "carColor");
         Intrinsics.checkNotNullParameter(carMake, "carMake");
         Intrinsics.checkNotNullParameter(carModel, "carModel");
         Intrinsics.checkNotNullParameter(deliveryAddressSummary, "deliveryAddressSummary");
         Intrinsics.checkNotNullParameter(locationAddressSummary, "locationAddressSummary");
         return new IxleTraConfigurationEntity(id, calculatedTip, cartLocationId, deliveryAddressId, deliveryMinimum, displayedUpsellIds, fulfillmentType, lastCartAddAt, lastDeliveryAddressId, lastPickupLocationId, menuUrl, orderCompletionUrl, selectedReadyTime, specialInstructions, timeZone, tipAcceptedDelivery, tipAcceptedPickup, tipDollars, tipPercent, curbsidePickupSelected, supportsCurbsidePickup, carColor, carMake, carModel, deliveryAddressSummary, locationAddressSummary, promoCode);
      }
   }
}
