/*
 * Holds free-form instruction text and binds it into placeholder 1 when the driver runs the
 * statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialInstructionsBinder extends Lambda implements Function1 {
   public final String specialInstructions;

   public SpecialInstructionsBinder(String specialInstructions) {
      super(1);
      this.specialInstructions = specialInstructions;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Binding keeps the text as a value, so quotes in it are stored literally and never read as
      // SQL; null passes through.
      statement.bindString(1, this.specialInstructions);
      return Unit.INSTANCE;
   }
}
