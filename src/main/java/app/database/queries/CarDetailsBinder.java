/*
 * Holds a car's color, make and model. When the driver invokes it with a prepared statement, it
 * binds them to placeholders 1 to 3.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarDetailsBinder extends Lambda implements Function1 {
   public final String carColor;
   public final String carMake;
   public final String carModel;

   public CarDetailsBinder(String carColor, String carMake, String carModel) {
      super(1);
      this.carColor = carColor;
      this.carMake = carMake;
      this.carModel = carModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      SqlPreparedStatement statement = (SqlPreparedStatement)receiver;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // The bind order must follow the SQL text: color, then make, then model. Reordering these
      // lines would write each value into another column with no error.
      statement.bindString(1, this.carColor);
      statement.bindString(2, this.carMake);
      statement.bindString(3, this.carModel);
      return Unit.INSTANCE;
   }
}
