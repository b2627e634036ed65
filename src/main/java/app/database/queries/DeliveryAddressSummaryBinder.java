/*
 * Carries a delivery address summary string and binds it into placeholder 1 when the driver
 * executes the statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressSummaryBinder extends Lambda implements Function1 {
   public final String deliveryAddressSummary;

   public DeliveryAddressSummaryBinder(String deliveryAddressSummary) {
      super(1);
      this.deliveryAddressSummary = deliveryAddressSummary;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The string is not trimmed, checked or shortened first: an empty string is written as
      // empty, and a null is handed over unchanged.
      statement.bindString(1, this.deliveryAddressSummary);
      return Unit.INSTANCE;
   }
}
