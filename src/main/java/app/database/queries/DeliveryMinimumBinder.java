/*
 * Binds a nullable minimum amount, fixed at construction, into placeholder 1 of the statement the
 * driver passes in.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMinimumBinder extends Lambda implements Function1 {
   public final Long deliveryMinimum;

   public DeliveryMinimumBinder(Long deliveryMinimum) {
      super(1);
      this.deliveryMinimum = deliveryMinimum;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // No range check happens here, so zero and negative values are bound as given, and null
      // stays null.
      statement.bindLong(1, this.deliveryMinimum);
      return Unit.INSTANCE;
   }
}
