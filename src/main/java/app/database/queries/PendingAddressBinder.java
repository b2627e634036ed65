/*
 * Binds one pending-address row into the twelve placeholders of the REPLACE statement in
 * PendingAddressQueriesImpl.insert. The order follows that statement's column list, from id
 * through streetAddress. Most values bind directly. addressType first goes through an adapter held
 * by the database, which is why the binder keeps the queries object.
 */
package app.database.queries;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.meldelia.levelup.core.model.UserAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PendingAddressBinder extends Lambda implements Function1 {

    @Nullable
    public final Long id;

    /**
     * Kept only to reach queries.database.pendingAddressConverters when addressType is encoded at
     * bind time.
     */
    @NonNull
    public final PendingAddressQueriesImpl queries;

    /**
     * Stored as the enum; it is encoded only when invoke runs.
     */
    @NonNull
    public final UserAddress.AddressType addressType;

    @Nullable
    public final String businessInformation;

    @Nullable
    public final String deliveryInstructions;

    @Nullable
    public final String extendedAddress;

    /**
     * latitude and longitude are primitive doubles, so they always bind a number, never NULL.
     */
    public final double latitude;

    @Nullable
    public final String locality;

    public final double longitude;

    @Nullable
    public final String nickname;

    @NonNull
    public final String postalCode;

    @NonNull
    public final String region;

    @NonNull
    public final String streetAddress;

    public PendingAddressBinder(@Nullable Long id, @NonNull PendingAddressQueriesImpl queries, @NonNull UserAddress.AddressType addressType, @Nullable String businessInformation, @Nullable String deliveryInstructions, @Nullable String extendedAddress, double latitude, @Nullable String locality, double longitude, @Nullable String nickname, @NonNull String postalCode, @NonNull String region, @NonNull String streetAddress) {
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

    @NonNull
    @Override
    public Object invoke(Object $this$execute) {
        SqlPreparedStatement execute = (SqlPreparedStatement) $this$execute;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(execute, "$this$execute");
        // A null id binds SQL NULL.
        execute.bindLong(1, this.id);
        // The adapter's encode turns the enum into the text bound to placeholder 2. The adapter is
        // looked up through the queries object on every invoke.
        execute.bindString(2, queries.database.pendingAddressConverters.addressTypeAdapter.encode(this.addressType));
        // Nullable text fields, here and for locality and nickname, bind SQL NULL when they are
        // null.
        execute.bindString(3, this.businessInformation);
        execute.bindString(4, this.deliveryInstructions);
        execute.bindString(5, this.extendedAddress);
        // bindDouble stores the coordinate as a floating-point value, not as text.
        execute.bindDouble(6, this.latitude);
        execute.bindString(7, this.locality);
        execute.bindDouble(8, this.longitude);
        execute.bindString(9, this.nickname);
        execute.bindString(10, this.postalCode);
        execute.bindString(11, this.region);
        execute.bindString(12, this.streetAddress);

        return Unit.INSTANCE;
    }
}
