/*
 * Turns one row of a SqlDelight cursor into a caller-chosen result. The twenty columns are read by
 * position, converted to Java types, and handed in the same order to the Function20 held in
 * $mapper. The nullable attribute and gender columns are decoded through adapters reached via
 * this$0's database. Integer columns 4, 10, 11 and 19 become booleans, and columns 13 and 14
 * become ints. The column positions must stay aligned with both the query's select list and the
 * parameter order of $mapper.
 */
package app.database.queries;

import app.component.EnumMappers;
import com.meldelia.levelup.core.model.User;
import com.squareup.sqldelight.db.SqlCursor;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRowMapper2 extends Lambda implements Function1 {

  public final Function20<Long, String, Map<String, String>, String, Boolean,
      String, String, User.Gender, Long, Long, Boolean, Boolean, String, Integer, Integer, String,
      String, Long, String, Boolean, Object> $mapper;

  public final UserQueries this$0;

  public OrderRowMapper2(
      final Function20<? super Long, ? super String, ? super Map<String, String>, ? super String,
          ? super Boolean, ? super String, ? super String, ? super User.Gender, ? super Long,
          ? super Long, ? super Boolean, ? super Boolean, ? super String, ? super Integer,
          ? super Integer, ? super String, ? super String, ? super Long, ? super String,
          ? super Boolean, Object> function,
      final UserQueries userQueries) {
    super(1);
    // The double cast only turns the wildcard bounds of the parameter into exact types so invoke
    // can pass concrete values; nothing is converted.
    this.$mapper = (Function20<Long, String, Map<String, String>, String, Boolean,
        String, String, User.Gender, Long, Long, Boolean, Boolean, String, Integer, Integer, String,
        String, Long, String, Boolean, Object>) (Function20) function;
    this.this$0 = userQueries;
  }

  @Override
  public final Object invoke(final Object obj) {
    final SqlCursor dataCursor = (SqlCursor) obj;
    Intrinsics.checkNotNullParameter(dataCursor, "cursor");
    final Function20<Long, String, Map<String, String>, String, Boolean,
        String, String, User.Gender, Long, Long, Boolean, Boolean, String, Integer, Integer, String,
        String, Long, String, Boolean, Object> function = this.$mapper;
    final Long id = dataCursor.getLong(0);
    // Unlike the other getLong columns (8, 9 and 17), which pass null straight through, an SQL
    // NULL id makes checkNotNull throw a NullPointerException before $mapper runs.
    Intrinsics.checkNotNull(id);
    final UserQueries userQueries = this.this$0;
    final String email = dataCursor.getString(1);
    final byte[] attributesBytes = dataCursor.getBytes(2);
    // A null blob maps to a null map without calling the adapter; only non-null bytes go through
    // customAttributesAdapter.
    final Map attributes = attributesBytes != null
        ? userQueries.database.userEntityAdapter.customAttributesAdapter.decode(attributesBytes)
        : null;
    final String firstName = dataCursor.getString(3);
    // Boolean columns are stored as 0/1.
    final boolean optedIn = EnumMappers.getLongOrThrow(dataCursor, 4) == 1L;
    final String lastName = dataCursor.getString(5);
    final String birthdate = dataCursor.getString(6);
    final String genderName = dataCursor.getString(7);
    // The same null rule as the attributes column: genderAdapter is called only for a non-null
    // stored name.
    final User.Gender gender = genderName != null
        ? userQueries.database.userEntityAdapter.genderAdapter.decode(genderName)
        : null;
    final Long createdAt = dataCursor.getLong(8);
    final Long updatedAt = dataCursor.getLong(9);
    // Only a stored value of exactly 1 counts as true; 0, 2 or any other number yields false.
    final boolean verified = EnumMappers.getLongOrThrow(dataCursor, 10) == 1L;
    final boolean subscribed = EnumMappers.getLongOrThrow(dataCursor, 11) == 1L;
    final String phone = dataCursor.getString(12);
    // This value is read as a long and narrowed to int at the call, so a value beyond int range
    // keeps only its low 32 bits: 4294967297 becomes 1.
    final long primaryCount = EnumMappers.getLongOrThrow(dataCursor, 13);
    final long secondaryCount = EnumMappers.getLongOrThrow(dataCursor, 14);
    final String authToken = dataCursor.getString(15);
    final String clientToken = dataCursor.getString(16);
    final Long date = dataCursor.getLong(17);
    final String name = dataCursor.getString(18);
    final boolean active = EnumMappers.getLongOrThrow(dataCursor, 19) == 1L;
    // Arguments follow cursor index order 0 to 19, and whatever $mapper returns becomes the mapped
    // row.
    return function.invoke(id, email, attributes, firstName, optedIn, lastName, birthdate, gender, createdAt, updatedAt, verified, subscribed, phone, (int) primaryCount, (int) secondaryCount, authToken, clientToken, date, name, active);
  }
}
