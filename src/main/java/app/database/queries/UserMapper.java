/*
 * Adapts the twenty user column values to the UserEntity constructor in the same order. It unboxes
 * the values the entity keeps as primitives.
 */
package app.database.queries;

import app.campaign.UserEntity;
import com.meldelia.levelup.core.model.User;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class UserMapper extends Lambda<UserEntity>
  implements Function20<Long, String, Map<String, String>, String, Boolean, String, String, User.Gender, Long, Long, Boolean, Boolean, String, Integer, Integer, String, String, Long, String, Boolean, UserEntity>
{
  public static final UserMapper INSTANCE = new UserMapper();

  public UserMapper()
  {
    super(20);
  }

  @Override
  public final UserEntity invoke(Long id, String bornAt, Map<String, String> customAttributes, String customGender, Boolean developerModeEnabled, String email, String firstName, User.Gender gender, Long globalCredit, Long userId, Boolean isConnectedToFacebook, Boolean isDebitCardOnly, String lastName, Integer merchantsVisitedCount, Integer ordersCount, String phone, String termsAcceptedAt, Long totalSavings, String userAppCreatedAt, Boolean phoneIsVerified)
  {
    // The id, the four flags and the two counts are unboxed, so a null in any of them throws
    // NullPointerException. bornAt, the map, the gender, the strings and the three other Longs
    // pass through and may be null.
    return new UserEntity(id.longValue(), bornAt, customAttributes, customGender, developerModeEnabled.booleanValue(), email, firstName, gender, globalCredit, userId, isConnectedToFacebook.booleanValue(), isDebitCardOnly.booleanValue(), lastName, merchantsVisitedCount.intValue(), ordersCount.intValue(), phone, termsAcceptedAt, totalSavings, userAppCreatedAt, phoneIsVerified.booleanValue());
  }
}
