/*
 * Holds one URL string and writes it into placeholder 1 when the driver executes the statement it
 * was passed.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionUrlBinder extends Lambda implements Function1 {
   public final String orderCompletionUrl;

   public CompletionUrlBinder(String orderCompletionUrl) {
      super(1);
      this.orderCompletionUrl = orderCompletionUrl;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Only the receiver is checked, not the field, so a null URL is handed to bindString as it
      // is.
      statement.bindString(1, this.orderCompletionUrl);
      return Unit.INSTANCE;
   }
}
