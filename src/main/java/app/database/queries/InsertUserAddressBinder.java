/*
 * Holds the values of one address and binds them into the twelve placeholders of the REPLACE
 * statement run by UserAddressQueries.saveAddress. Strings and the id are bound as given and the
 * two coordinates as doubles. The address type is first turned into a string by an adapter reached
 * through the queries' database.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.UserAddress;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.ColumnAdapter;

public final class InsertUserAddressBinder extends Lambda<Unit>
  implements Function1<SqlPreparedStatement, Unit>
{
  public final UserAddress.AddressType addressType;

  public final String businessInformation;

  public final String deliveryInstructions;

  public final String extendedAddress;

  public final Long id;

  public final double latitude;

  public final String locality;

  public final double longitude;

  public final String nickname;

  public final String postalCode;

  /**
   * Used only to reach the database's pendingAddressConverters at bind time.
   */
  public final UserAddressQueries queries;

  public final String region;

  public final String streetAddress;

  public InsertUserAddressBinder(Long id, UserAddressQueries queries, UserAddress.AddressType addressType, String businessInformation, String deliveryInstructions, String extendedAddress, double latitude, String locality, double longitude, String nickname, String postalCode, String region, String streetAddress)
  {
    super(1);
    this.id = id;
    this.queries = queries;
    this.addressType = addressType;
    this.businessInformation = businessInformation;
    this.deliveryInstructions = deliveryInstructions;
    this.extendedAddress = extendedAddress;
    this.latitude = latitude;
    this.locality = locality;
    this.longitude = longitude;
    this.nickname = nickname;
    this.postalCode = postalCode;
    this.region = region;
    this.streetAddress = streetAddress;
  }

  @Override 
  public final Unit invoke(SqlPreparedStatement receiver)
  {
    // Indices 1 to 12 follow the REPLACE column list with id first. The id is a boxed Long and may
    // be null, and a null binds SQL NULL.
    receiver.bindLong(1, id);
    // The address type is stored as a string through the location adapter. The raw ColumnAdapter
    // cast skips generic checks, so a result that is not a String throws ClassCastException.
    receiver.bindString(2, (String) ((ColumnAdapter) queries.database.pendingAddressConverters.addressTypeAdapter).encode(addressType));
    receiver.bindString(3, businessInformation);
    receiver.bindString(4, deliveryInstructions);
    receiver.bindString(5, extendedAddress);
    // latitude and longitude are primitives, so they are always bound as numbers and never as
    // NULL.
    receiver.bindDouble(6, latitude);
    receiver.bindString(7, locality);
    receiver.bindDouble(8, longitude);
    receiver.bindString(9, nickname);
    receiver.bindString(10, postalCode);
    receiver.bindString(11, region);
    receiver.bindString(12, streetAddress);
    return Unit.INSTANCE;
  }
}
