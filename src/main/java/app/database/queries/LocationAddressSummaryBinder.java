/*
 * Carries a location address summary string and binds it into placeholder 1 when the driver
 * executes the statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationAddressSummaryBinder extends Lambda implements Function1 {
   public final String locationAddressSummary;

   public LocationAddressSummaryBinder(String locationAddressSummary) {
      super(1);
      this.locationAddressSummary = locationAddressSummary;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The text is bound unchanged: no trimming or length limit, an empty string stays empty, and
      // a null is passed along as null.
      statement.bindString(1, this.locationAddressSummary);
      return Unit.INSTANCE;
   }
}
