/*
 * Variant 0 turns a successful cart state into a tip amount for a fixed percent. Any other variant
 * turns each Unit signal into a PercentTipUpdated carrying that percent.
 */
package app.revieworder;

import kotlin.Unit;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import app.order.OrderInfo;

import ixletra.CartState;
import ixletra.OrderStateUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class TipAmountMapper implements Function {
   public final int variant;
   /**
    * A whole-number percent, such as 15 for fifteen percent; both variants use it.
    */
   public final int percent;

   public TipAmountMapper(int percent, int variant) {
      this.variant = variant;
      this.percent = percent;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.variant) {
      case 0:
         int tipPercent = this.percent;
         CartState.Success cartStateSuccess = (CartState.Success)input;
         OrderInfo orderInfo = cartStateSuccess.orderInfo;
         Long[] amounts = new Long[5];
         amounts[0] = orderInfo.subTotal;
         Long serviceFee = orderInfo.serviceFee;
         // A missing service fee or delivery fee counts as 0 instead of failing the sum.
         amounts[1] = serviceFee != null ? serviceFee.longValue() : 0L;
         Long deliveryFee = orderInfo.deliveryFee;
         amounts[2] = deliveryFee != null ? deliveryFee.longValue() : 0L;
         amounts[3] = orderInfo.smallOrderDeliveryFee;
         amounts[4] = orderInfo.taxAmount;
         // Sums the five parts, multiplies by the percent, divides by 100.0 and truncates. For
         // example, subtotal 1000, no service fee, delivery 200, small-order fee 5 and tax 80 sum
         // to 1285. At 15 percent that is 19275 / 100.0 = 192.75, returned as 192.
         return (long)(CollectionsKt.sumOfLong(kotlin.collections.CollectionsKt.listOf(amounts)) * tipPercent / 100.0);
      default:
         int newPercent = this.percent;
         Unit unit = (Unit)input;
         // The Unit signal carries no data; the percent comes from the field.
         return new OrderStateUpdate.PercentTipUpdated(newPercent);
      }
   }
}
