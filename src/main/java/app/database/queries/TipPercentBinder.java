/*
 * Binds a nullable whole-number percentage into placeholder 1, widening it to a long for the
 * Long-typed bind call.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipPercentBinder extends Lambda implements Function1 {
   public final Integer tipPercent;

   public TipPercentBinder(Integer tipPercent) {
      super(1);
      this.tipPercent = tipPercent;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      Number percent = this.tipPercent;
      // A set value is widened, so 15 becomes 15L; a null field skips intValue and binds null,
      // which avoids unboxing null.
      statement.bindLong(1, percent != null ? Long.valueOf(percent.intValue()) : null);
      return Unit.INSTANCE;
   }
}
