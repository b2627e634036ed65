/*
 * Holds one menu URL string and writes it into placeholder 1 of the statement the driver passes
 * in.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuUrlBinder extends Lambda implements Function1 {
   public final String menuUrl;

   public MenuUrlBinder(String menuUrl) {
      super(1);
      this.menuUrl = menuUrl;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The URL is not parsed or checked here, so any string, or null, is bound as it is.
      statement.bindString(1, this.menuUrl);
      return Unit.INSTANCE;
   }
}
