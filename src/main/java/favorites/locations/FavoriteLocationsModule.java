/*
 * Builds and holds the dependencies for the favorite locations screen in a single constructor
 * call. The caller supplies the context, user id, location cache, schedulers and cart manager. The
 * constructor then creates the API service, the token-backed repositories, the locations
 * repository and the user repository, resolves the location status source from Koin and reads two
 * integers from resources. Every field is assigned once in the constructor; only userApi is not
 * final.
 */
package favorites.locations;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.LevelUpServices;
import com.meldelia.levelup.core.net.api.LocationsApi;

import app.api.LocationRepository;
import app.api2.AccountAccessTokenSource;
import app.api2.ContextTokenProvider;
import app.campaign.AccessTokenDao;
import app.database.DatabaseProvider;
import app.levelup.helpers.AppHelpers;
import evdafen.PickerDestination;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.CartManager;
import app.zalvevel.DeprecatedRewardsHolder;
import app.zalvevel.LocationStatusSource;
import app.zalvevel.UserRepository;
import app.rx.SchedulerProvider;
import ui.theme.ThemeColors;

/**
 * Provides dependencies for the favorite locations screen.
 *
 * @param context the context
 * @param locationCache a cache of locations
 * @param schedulers the application's threading system
 * @param cartLocalRepository the local cart repository
 * @param themeColors handles theme colors
 */
public final class FavoriteLocationsModule {

    @NonNull
    public final Context context;

    /**
     * Stored as given; the constructor does not use it to build any of the other dependencies.
     */
    public final long userId;

    @NonNull
    public final EnvironmentApiService apiDataSource;

    @NonNull
    public final AccessTokenRepository cartRemoteRepository;

    @NonNull
    public final DeprecatedRewardsHolder localRepository;

    @NonNull
    public final PickerDestination locationCache;

    @NonNull
    public final LocationRepository locationRemoteRepository;

    @NonNull
    public final SchedulerProvider schedulers;

    @NonNull
    public final CartManager cartLocalRepository;

    /** The location status source. */
    public LocationStatusSource userApi;

    @NonNull
    public final UserRepository userRepository;

    public final int neighborCount;

    public final int searchRadius;

    /**
     * Only schedulers and cartLocalRepository are checked with Intrinsics.checkNotNullParameter;
     * the other arguments are stored as given.
     */
    public FavoriteLocationsModule(long userId, @NonNull Context context,  @NonNull PickerDestination locationCache,  @NonNull SchedulerProvider schedulers,  @NonNull CartManager cartLocalRepository, @NonNull ThemeColors themeColors) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartLocalRepository, "cartLocalRepository");
        this.userId = userId;
        this.context = context;
        this.locationCache = locationCache;
        this.schedulers = schedulers;
        this.cartLocalRepository = cartLocalRepository;
        // apiDataSource must be assigned here, before createService and UserRepository below read
        // the field.
        this.apiDataSource = new EnvironmentApiService(context, new ContextTokenProvider(context, new AccountAccessTokenSource()));
        // The access token repository reads from the database's basket store; themeColors is
        // handed to it and is not kept by the module.
        AccessTokenDao accessTokenDao = DatabaseProvider.requireDatabase().getBasketStore();
        this.cartRemoteRepository = new AccessTokenRepository(accessTokenDao, themeColors);
        // This repository gets its own EnvironmentApiService with a fresh token provider rather
        // than sharing apiDataSource.
        this.localRepository = new DeprecatedRewardsHolder(context, new EnvironmentApiService(context, new ContextTokenProvider(context, new AccountAccessTokenSource())));
        LocationsApi remoteLocationsDataSource = LevelUpServices.createService(apiDataSource);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remoteLocationsDataSource, "locations(apiDataSource)");
        this.locationRemoteRepository = new LocationRepository(remoteLocationsDataSource);
        // Looked up by class from the Koin container with no qualifier or parameters; the field is
        // not final, so it can be replaced after construction.
        this.userApi = (LocationStatusSource) AppHelpers.resolveKoinDependency(LocationStatusSource.class, null, null);
        this.userRepository = new UserRepository(context, apiDataSource);
        // Both values are read once, at construction, from integer resources; later resource
        // changes are not seen by this instance.
        this.neighborCount = context.getResources().getInteger(R.integer.levelup_map_locations_neighbor_count);
        this.searchRadius = context.getResources().getInteger(R.integer.levelup_map_locations_nearby_location_search_radius);
    }
}
