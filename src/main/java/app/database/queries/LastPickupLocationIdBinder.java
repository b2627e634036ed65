/*
 * Binds a nullable pickup location id, fixed when the object is built, into placeholder 1 of the
 * driver's statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastPickupLocationIdBinder extends Lambda implements Function1 {
   public final Long lastPickupLocationId;

   public LastPickupLocationIdBinder(Long lastPickupLocationId) {
      super(1);
      this.lastPickupLocationId = lastPickupLocationId;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Kept boxed on the way to bindLong, so a null id is handed on as null instead of failing
      // with an unboxing error.
      statement.bindLong(1, this.lastPickupLocationId);
      return Unit.INSTANCE;
   }
}
