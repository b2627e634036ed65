/*
 * Writes rows of userAddressEntity through a SqlDriver. clear() empties the table, and
 * saveAddress() writes one address with InsertUserAddressBinder. After each statement,
 * notifyQueries gets a supplier that joins this object's two listener lists, read back through the
 * database's userAddressQueries field, so queries in either list are told the table changed.
 */
package app.database.queries;

import app.campaign.UserAddressStore;
import com.meldelia.levelup.core.model.UserAddress;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.TransacterImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UserAddressQueries extends TransacterImpl
  implements UserAddressStore
{
  public final IxleTraDatabaseImpl database;

  public final SqlDriver driver;

  /**
   * This list is notified on every write, and the suppliers place it after queryListeners.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  /**
   * This list comes first when the two lists are joined.
   */
  public final CopyOnWriteArrayList queryListeners = new CopyOnWriteArrayList();

  public UserAddressQueries(IxleTraDatabaseImpl database, SqlDriver driver)
  {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void clear()
  {
    // The statement has no placeholders and no binder, so all rows are removed.
    driver.execute(789443264, "DELETE FROM userAddressEntity", 0, null);
    notifyQueries(789443264, new ClearUserAddressListeners());
  }

  @Override
  public void saveAddress(Long id, UserAddress.AddressType addressType, String businessInformation, String deliveryInstructions, String extendedAddress, double latitude, String locality, double longitude, String nickname, String postalCode, String region, String streetAddress)
  {
    // In SQLite a row that clashes on a unique constraint is removed before the insert, so saving
    // over such a row rewrites it in full rather than merging into it.
    driver.execute(-1753028545, "REPLACE INTO userAddressEntity (\n    id,\n    addressType,\n    businessInformation,\n    deliveryInstructions,\n    extendedAddress,\n    latitude,\n    locality,\n    longitude,\n    nickname,\n    postalCode,\n    region,\n    streetAddress\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", 12, new InsertUserAddressBinder(id, this, addressType, businessInformation, deliveryInstructions, extendedAddress, latitude, locality, longitude, nickname, postalCode, region, streetAddress));
    notifyQueries(-1753028545, new SaveUserAddressListeners());
  }

  // Both listener lists of the address queries are notified.
  public final class ClearUserAddressListeners extends Lambda
    implements Function0
  {
    public ClearUserAddressListeners()
    {
      super(0);
    }

    public final Object invoke()
    {
      UserAddressQueries queries = database.userAddressQueries;
      // plus builds a new list with queryListeners first and then listeners, and it changes
      // neither list.
      return CollectionsKt.plus(queries.queryListeners, queries.listeners);
    }
  }

  public final class SaveUserAddressListeners extends Lambda
    implements Function0
  {
    public SaveUserAddressListeners()
    {
      super(0);
    }

    public final Object invoke()
    {
      UserAddressQueries queries = database.userAddressQueries;
      return CollectionsKt.plus(queries.queryListeners, queries.listeners);
    }
  }
}
