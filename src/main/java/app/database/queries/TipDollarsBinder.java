/*
 * Binds a nullable tip amount into placeholder 1 of the statement the driver executes.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipDollarsBinder extends Lambda implements Function1 {
   public final Long tipDollars;

   public TipDollarsBinder(Long tipDollars) {
      super(1);
      this.tipDollars = tipDollars;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // No sign or range check happens; the boxed value, null included, goes to bindLong
      // unchanged.
      statement.bindLong(1, this.tipDollars);
      return Unit.INSTANCE;
   }
}
