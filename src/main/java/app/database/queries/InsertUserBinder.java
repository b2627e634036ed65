/*
 * Holds every field of one user and binds them into the twenty placeholders of the REPLACE
 * statement run by UserQueries.insertUser. Plain strings and longs are bound as given, and the
 * booleans are stored as the longs 1 and 0. The custom attributes map and the gender go through
 * adapters from the queries' database. Placeholder indices follow that statement's column list, so
 * a new column needs matching changes in the SQL, the count of 20 and this method.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.User;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class InsertUserBinder extends Lambda<Unit>
  implements Function1<SqlPreparedStatement, Unit>
{
  public final String bornAt;

  public final Map<String, String> customAttributes;

  public final String customGender;

  public final boolean developerModeEnabled;

  public final String email;

  public final String firstName;

  public final User.Gender gender;

  public final Long globalCredit;

  public final Long id;

  public final boolean isConnectedToFacebook;

  public final boolean isDebitCardOnly;

  public final String lastName;

  public final int merchantsVisitedCount;

  public final int ordersCount;

  public final String phone;

  public final boolean phoneIsVerified;

  /**
   * Used only to reach userEntityAdapter when encoding the attributes and the gender.
   */
  public final UserQueries queries;

  public final String termsAcceptedAt;

  public final Long totalSavings;

  public final String userAppCreatedAt;

  public final Long userId;

  public InsertUserBinder(Long id, String bornAt, Map<String, String> customAttributes, String customGender, boolean developerModeEnabled, String email, String firstName, User.Gender gender, Long globalCredit, Long userId, boolean isConnectedToFacebook, boolean isDebitCardOnly, String lastName, int merchantsVisitedCount, int ordersCount, String phone, String termsAcceptedAt, Long totalSavings, String userAppCreatedAt, boolean phoneIsVerified, UserQueries queries)
  {
    super(1);
    this.id = id;
    this.bornAt = bornAt;
    this.customAttributes = customAttributes;
    this.customGender = customGender;
    this.developerModeEnabled = developerModeEnabled;
    this.email = email;
    this.firstName = firstName;
    this.gender = gender;
    this.globalCredit = globalCredit;
    this.userId = userId;
    this.isConnectedToFacebook = isConnectedToFacebook;
    this.isDebitCardOnly = isDebitCardOnly;
    this.lastName = lastName;
    this.merchantsVisitedCount = merchantsVisitedCount;
    this.ordersCount = ordersCount;
    this.phone = phone;
    this.termsAcceptedAt = termsAcceptedAt;
    this.totalSavings = totalSavings;
    this.userAppCreatedAt = userAppCreatedAt;
    this.phoneIsVerified = phoneIsVerified;
    this.queries = queries;
  }

  @Override 
  public final Unit invoke(SqlPreparedStatement receiver)
  {
    receiver.bindLong(1, id);
    receiver.bindString(2, bornAt);
    Map<String, String> attributes = customAttributes;
    // A null map is bound as SQL NULL without calling the adapter. Any other map is encoded to
    // bytes first.
    receiver.bindBytes(3, attributes != null ? queries.database.userEntityAdapter.customAttributesAdapter.encode(attributes) : null);
    receiver.bindString(4, customGender);
    boolean developerMode = developerModeEnabled;
    // true becomes 1 and false becomes 0, and indices 11, 12 and 20 use the same rule.
    receiver.bindLong(5, (developerMode ? 1L : 0L));
    receiver.bindString(6, email);
    receiver.bindString(7, firstName);
    User.Gender userGender = gender;
    // As with the map, a null gender skips the adapter and binds NULL. Otherwise the adapter's
    // string is stored.
    receiver.bindString(8, userGender != null ? queries.database.userEntityAdapter.genderAdapter.encode(userGender) : null);
    // globalCredit, userId and totalSavings are boxed, and each may be null.
    receiver.bindLong(9, globalCredit);
    receiver.bindLong(10, userId);
    receiver.bindLong(11, (isConnectedToFacebook ? 1L : 0L));
    receiver.bindLong(12, (isDebitCardOnly ? 1L : 0L));
    receiver.bindString(13, lastName);
    // The two counts are widened from int to long, so 5 is bound as 5.
    receiver.bindLong(14, Long.valueOf(merchantsVisitedCount));
    receiver.bindLong(15, Long.valueOf(ordersCount));
    receiver.bindString(16, phone);
    receiver.bindString(17, termsAcceptedAt);
    receiver.bindLong(18, totalSavings);
    receiver.bindString(19, userAppCreatedAt);
    receiver.bindLong(20, (phoneIsVerified ? 1L : 0L));
    return Unit.INSTANCE;
  }
}
