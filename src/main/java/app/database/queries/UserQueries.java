/*
 * Reads and writes the userEntity table through a SqlDriver. get() builds a live Query over every
 * row, mapped by UserMapper.INSTANCE through OrderRowMapper2, and registers it on this object's
 * listeners list. clear() and insertUser() each run one statement. Each then passes notifyQueries
 * a supplier of a list read back through the database's userQueries field.
 */
package app.database.queries;

import com.squareup.sqldelight.QueryKt;
import app.campaign.UserDao;
import app.campaign.UserEntity;
import com.meldelia.levelup.core.model.User;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UserQueries extends TransacterImpl
  implements UserDao
{
  public final IxleTraDatabaseImpl database;

  public final SqlDriver driver;

  /**
   * Queries from get() are added here.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  public UserQueries(IxleTraDatabaseImpl database, SqlDriver driver)
  {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void clear()
  {
    // The statement has no placeholders, so the count is 0 and the binder is null.
    driver.execute(1106299686, "DELETE FROM userEntity", 0, null);
    notifyQueries(1106299686, new ClearUserListeners());
  }

  @Override
  public Query<UserEntity> get()
  {
    UserMapper mapper = UserMapper.INSTANCE;
    // Each call builds a new Query object, and none is cached in this class.
    return QueryKt.Query(929215419, listeners, driver, "User.sq", "get", "SELECT * FROM userEntity", new OrderRowMapper2((Function20) mapper, this));
  }

  @Override
  public void insertUser(Long id, String bornAt, Map<String, String> customAttributes, String customGender, boolean developerModeEnabled, String email, String firstName, User.Gender gender, Long globalCredit, Long userId, boolean isConnectedToFacebook, boolean isDebitCardOnly, String lastName, int merchantsVisitedCount, int ordersCount, String phone, String termsAcceptedAt, Long totalSavings, String userAppCreatedAt, boolean phoneIsVerified)
  {
    // REPLACE INTO writes all twenty columns with id first. In SQLite a row that clashes on a
    // unique constraint is removed before the insert, so this call also overwrites such a stored
    // user in full.
    driver.execute(-520414055, "REPLACE INTO userEntity (\n    id,\n    bornAt,\n    customAttributes,\n    customGender,\n    developerModeEnabled,\n    email,\n    firstName,\n    gender,\n    globalCredit,\n    userId,\n    isConnectedToFacebook,\n    isDebitCardOnly,\n    lastName,\n    merchantsVisitedCount,\n    ordersCount,\n    phone,\n    termsAcceptedAt,\n    totalSavings,\n    userAppCreatedAt,\n    phoneIsVerified\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 20, new InsertUserBinder(id, bornAt, customAttributes, customGender, developerModeEnabled, email, firstName, gender, globalCredit, userId, isConnectedToFacebook, isDebitCardOnly, lastName, merchantsVisitedCount, ordersCount, phone, termsAcceptedAt, totalSavings, userAppCreatedAt, phoneIsVerified, this));
    // Notification comes after the statement, so if execute throws, no listener is notified.
    notifyQueries(-520414055, new InsertUserListeners());
  }

  // Supplies the listeners of the user query to notify after a write.
  public final class ClearUserListeners extends Lambda
    implements Function0
  {
    public ClearUserListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.userQueries.listeners;
    }
  }

  /**
   * Returns the same list as the clear supplier and is used after an insert.
   */
  public final class InsertUserListeners extends Lambda
    implements Function0
  {
    public InsertUserListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.userQueries.listeners;
    }
  }
}
