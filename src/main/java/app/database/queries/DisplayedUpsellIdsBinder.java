/*
 * Turns a list of ids into bytes through the column adapter held by the database, then binds those
 * bytes to placeholder 1 when the driver runs the statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayedUpsellIdsBinder extends Lambda implements Function1 {
   public final List<Long> displayedUpsellIds;
   /**
    * Kept only to reach database.ixleTraConfigurationEntityAdapter at bind time. Encoding happens
    * when invoke runs, not when the binder is built.
    */
   public final IxleTraConfigurationQueriesImpl queries;

   public DisplayedUpsellIdsBinder(List<Long> displayedUpsellIds, IxleTraConfigurationQueriesImpl queries) {
      super(1);
      this.displayedUpsellIds = displayedUpsellIds;
      this.queries = queries;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      List<Long> ids = this.displayedUpsellIds;
      byte[] encoded;
      // A null list skips the adapter and binds null bytes. An empty list is not null, so it still
      // goes through encode.
      if(ids != null) {
         encoded = (byte[])this.queries.database.ixleTraConfigurationEntityAdapter.displayedUpsellIdsAdapter.encode(ids);
      } else {
         encoded = null;
      }

      statement.bindBytes(1, encoded);
      return Unit.INSTANCE;
   }
}
