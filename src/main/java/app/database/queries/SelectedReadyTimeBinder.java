/*
 * Binds a nullable ready-time value, fixed at construction, into placeholder 1 of the prepared
 * statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedReadyTimeBinder extends Lambda implements Function1 {
   public final Long selectedReadyTime;

   public SelectedReadyTimeBinder(Long selectedReadyTime) {
      super(1);
      this.selectedReadyTime = selectedReadyTime;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Bound as given, with no unit conversion or range check; a null field stays null rather
      // than being unboxed.
      statement.bindLong(1, this.selectedReadyTime);
      return Unit.INSTANCE;
   }
}
