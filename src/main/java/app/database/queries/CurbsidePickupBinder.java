/*
 * Binds a boolean selection flag, captured at construction, into placeholder 1 as a long value
 * when the driver runs the statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurbsidePickupBinder extends Lambda implements Function1 {
   public final boolean curbsidePickupSelected;

   public CurbsidePickupBinder(boolean curbsidePickupSelected) {
      super(1);
      this.curbsidePickupSelected = curbsidePickupSelected;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Encodes true as 1 and false as 0, so a row with 1 in this column was written with the flag
      // set to true.
      statement.bindLong(1, Long.valueOf((long)(this.curbsidePickupSelected ? 1 : 0)));
      return Unit.INSTANCE;
   }
}
