/*
 * Binds a nullable address id into placeholder 1 of the prepared statement the driver hands to
 * invoke.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastDeliveryAddressIdBinder extends Lambda implements Function1 {
   public final Long lastDeliveryAddressId;

   public LastDeliveryAddressIdBinder(Long lastDeliveryAddressId) {
      super(1);
      this.lastDeliveryAddressId = lastDeliveryAddressId;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The Long is passed to bindLong without unboxing, so a null field does not throw here and
      // reaches the statement as null.
      statement.bindLong(1, this.lastDeliveryAddressId);
      return Unit.INSTANCE;
   }
}
