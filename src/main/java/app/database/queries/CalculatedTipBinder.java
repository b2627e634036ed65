/*
 * Callback the driver invokes with a prepared statement; it writes one tip value, fixed at
 * construction, into placeholder 1 and returns Unit.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalculatedTipBinder extends Lambda implements Function1 {
   public final long calculatedTip;

   public CalculatedTipBinder(long calculatedTip) {
      super(1);
      this.calculatedTip = calculatedTip;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The primitive field is boxed with Long.valueOf for the Long-typed bind, so this binding
      // can never be null.
      statement.bindLong(1, Long.valueOf(this.calculatedTip));
      return Unit.INSTANCE;
   }
}
