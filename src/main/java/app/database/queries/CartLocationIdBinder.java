/*
 * Binds a nullable location id, fixed at construction, into placeholder 1 of the statement the
 * driver hands to invoke.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartLocationIdBinder extends Lambda implements Function1 {
   public final Long cartLocationId;

   public CartLocationIdBinder(Long cartLocationId) {
      super(1);
      this.cartLocationId = cartLocationId;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The boxed field goes to bindLong unchanged, so a null id is never unboxed here and reaches
      // the statement as null.
      statement.bindLong(1, this.cartLocationId);
      return Unit.INSTANCE;
   }
}
