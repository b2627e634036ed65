/*
 * Implements the cart item data access on top of a SqlDriver. get() builds a live Query over the
 * whole table that maps rows with CartItemCursorMapper and CartItemMapper and registers on this
 * object's listeners list. Each write runs one statement with a binder that fills its
 * placeholders. It then hands notifyQueries a small supplier of the list to refresh, with the same
 * integer identifier in both calls.
 */
package app.database.queries;

import com.squareup.sqldelight.QueryKt;
import app.campaign.CartItemDao;
import app.campaign.IxleTraCartItemEntity;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads and writes rows of ixleTraCartItemEntity. Each write runs its SQL through the driver,
 * then notifies the listener list chosen by a small supplier class.
 */
public final class IxleTraCartItemQueries extends TransacterImpl
  implements CartItemDao
{
  public final IxleTraDatabaseImpl database;

  public final SqlDriver driver;

  /**
   * Queries created by get() are registered here. The write suppliers read a list back through the
   * database's ixleTraCartItemQueries field.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  public IxleTraCartItemQueries(IxleTraDatabaseImpl database, SqlDriver driver)
  {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void clear()
  {
    // The statement has no placeholders, so the count is 0, no binder is given and every row is
    // removed.
    driver.execute(-535678815, "DELETE FROM ixleTraCartItemEntity", 0, null);
    notifyQueries(-535678815, new ClearCartItemListeners());
  }

  @Override
  public void deleteCartItem(long id)
  {
    // The id is the one placeholder. An id with no row deletes nothing, but the listeners are
    // still notified.
    driver.execute(-134831238, "DELETE FROM ixleTraCartItemEntity WHERE id = ?", 1, new DeleteCartItemBinder(id));
    notifyQueries(-134831238, new DeleteCartItemListeners());
  }

  @Override
  public Query<IxleTraCartItemEntity> get()
  {
    CartItemMapper mapper = CartItemMapper.INSTANCE;
    // SELECT * must return the columns in the order CartItemCursorMapper reads them, 0 to 9.
    return QueryKt.Query(-561989600, listeners, driver, "IxleTraCartItem.sq", "get", "SELECT * FROM ixleTraCartItemEntity", new CartItemCursorMapper((Function10) mapper, this));
  }

  @Override
  public void insertCartItem(long amount, String description, long menuItemId, String name, Map<Long, Integer> optionIdsToQuantities, int quantity, String recipientName, String specialInstructions, Long upsellId)
  {
    // The id is left out of the column list, so nine values are bound and the row's id comes from
    // the table. The count 9 must match the placeholders.
    driver.execute(-384012881, "INSERT INTO ixleTraCartItemEntity (\n    amount,\n    description,\n    menuItemId,\n    name,\n    optionIdsToQuantities,\n    quantity,\n    recipientName,\n    specialInstructions,\n    upsellId\n) VALUES (?,?,?,?,?,?,?,?,?)", 9, new InsertCartItemBinder(amount, description, menuItemId, name, this, optionIdsToQuantities, quantity, recipientName, specialInstructions, upsellId));
    notifyQueries(-384012881, new InsertCartItemListeners());
  }

  @Override
  public void updateCartItem(Long id, long amount, String description, long menuItemId, String name, Map<Long, Integer> optionIdsToQuantities, int quantity, String recipientName, String specialInstructions, Long upsellId)
  {
    // REPLACE INTO binds the id too, ten values in all. In SQLite a row that clashes on a unique
    // constraint is removed before the insert, so every column is written anew rather than merged.
    driver.execute(117859966, "REPLACE INTO ixleTraCartItemEntity (\n    id,\n    amount,\n    description,\n    menuItemId,\n    name,\n    optionIdsToQuantities,\n    quantity,\n    recipientName,\n    specialInstructions,\n    upsellId\n) VALUES (?,?,?,?,?,?,?,?,?,?)", 10, new ReplaceCartItemBinder(id, amount, description, menuItemId, name, this, optionIdsToQuantities, quantity, recipientName, specialInstructions, upsellId));
    notifyQueries(117859966, new ReplaceCartItemListeners());
  }

  // Supplies the listeners to notify after the cart table was cleared.
  public final class ClearCartItemListeners extends Lambda
    implements Function0
  {
    public ClearCartItemListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.ixleTraCartItemQueries.listeners;
    }
  }

  /**
   * Returns the same list as the clear supplier and is used after a delete.
   */
  public final class DeleteCartItemListeners extends Lambda
    implements Function0
  {
    public DeleteCartItemListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.ixleTraCartItemQueries.listeners;
    }
  }

  public final class InsertCartItemListeners extends Lambda
    implements Function0
  {
    public InsertCartItemListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.ixleTraCartItemQueries.listeners;
    }
  }

  public final class ReplaceCartItemListeners extends Lambda
    implements Function0
  {
    public ReplaceCartItemListeners()
    {
      super(0);
    }

    public final CopyOnWriteArrayList invoke()
    {
      return database.ixleTraCartItemQueries.listeners;
    }
  }
}
