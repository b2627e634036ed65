/*
 * Declares stored user row operations: get returns a Query of UserEntity, insertUser adds one row
 * and clear removes rows; Transacter lets callers group them in a transaction.
 */
package app.campaign;

import com.meldelia.levelup.core.model.User;

import java.util.Map;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface UserDao extends Transacter {
    Query<UserEntity> get();

    /**
     * Takes id as a boxed Long, though UserEntity.id is a primitive, and takes both id and userId
     * as separate values.
     */
    void insertUser(final Long id, final String bornAt,
           final Map<String, String> customAttributes, final String customGender,
           final boolean developerModeEnabled, final String email,
           final String firstName, final User.Gender gender,
           final Long globalCredit, final Long userId,
           final boolean isConnectedToFacebook, final boolean isDebitCardOnly,
           final String lastName, final int merchantsVisitedCount, final int ordersCount,
           final String phone, final String termsAcceptedAt, final Long totalSavings,
           final String userAppCreatedAt, final boolean phoneIsVerified);

    void clear();
}
