/*
 * Holds a time zone string and writes it into placeholder 1 of the statement the driver hands to
 * invoke.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeZoneBinder extends Lambda implements Function1 {
   public final String timeZone;

   public TimeZoneBinder(String timeZone) {
      super(1);
      this.timeZone = timeZone;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The string is bound raw, with no parsing or validation, so an unknown zone name is stored
      // just as given.
      statement.bindString(1, this.timeZone);
      return Unit.INSTANCE;
   }
}
