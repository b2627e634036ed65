/*
 * Keeps a user's favorite locations as comma-separated ids in the custom attribute
 * "favorite_locations". perform is the entry point: Clear loads the user and fetches each favorite
 * location, ending in a Retrieved result. Update toggles one id, saves the edited user remotely
 * and locally, and ends in Updated, or in Loading on failure. getFavoriteLocationIds parses the
 * attribute and is shared with the helper functions of this package.
 */
package favorites.locations;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.api.LocationRepository;
import rx.internal.util.ScalarSynchronousObservable;
import com.meldelia.levelup.core.model.Location;
import evdafen.PickerDestination;
import app.zalvevel.UserRepository;
import app.rx.RxSchedulers;
import app.rx.SchedulerProvider;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Persists and retrieves information about locations users have marked favorites.
 *
 * @property locationCache the cache
 * @property remoteRepository the repository
 * @property userRepository the repository
 */
public final class FavoriteLocationsRepository {

    /**
     * Maximum number of favorites, fixed at 5; results compare the count with it for equality.
     */
    public final int favoriteLimit;

    @NonNull
    public final LocationRepository remoteRepository;

    @NonNull
    public final UserRepository userRepository;

    @NonNull
    public final SchedulerProvider schedulers;

    public final PickerDestination locationCache;

    public FavoriteLocationsRepository(PickerDestination locationCache1, @NonNull LocationRepository remoteRepository,
            @NonNull UserRepository userRepository1) {
        super();
        // The schedulers are not injected; each repository creates its own RxSchedulers, whose io
        // scheduler runs the user lookups in perform.
        final RxSchedulers defaultSchedulers = new RxSchedulers();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteRepository, "locationRemoteRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository1, "userRepository");
        locationCache = locationCache1;
        this.remoteRepository = remoteRepository;
        userRepository = userRepository1;
        favoriteLimit = 5;
        schedulers = defaultSchedulers;
    }

    @NonNull
    public final rx.Observable<FavoriteLocationsResult> perform(@NonNull FavoriteLocationAction action) {
        // Compared with areEqual against the singleton; Clear does not override equals, so only
        // Clear.instance takes this branch, and any other Clear reaches the throw below.
        if (kotlin.jvm.internal.Intrinsics.areEqual(action, FavoriteLocationAction.Clear.instance)) {
            // A failure to fetch the user becomes a null user, which retrieveFavorites turns into
            // an empty Retrieved instead of an error.
            return userRepository.fetchUser().first().subscribeOn(schedulers.io()).onErrorReturn(error -> null)
                    .flatMap(user -> retrieveFavorites((User) user));
        } else if (action instanceof FavoriteLocationAction.Update) {
            long locationId = ((FavoriteLocationAction.Update) action).locationId;
            // Updates read the cached user rather than fetching it again, and first() takes just
            // one emission.
            return userRepository.loadCachedUser().first().subscribeOn(schedulers.io())
                    .flatMap(user -> toggleFavoriteIds((User) user, locationId));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @NonNull
    public final List<Long> getFavoriteLocationIds(@NonNull User user) {
        Map<String, String> customAttributes = user.getCustomAttributes();
        List result;
        if (customAttributes != null) {
            String favorites = customAttributes.get("favorite_locations");
            if (favorites != null) {
                // Splits on every comma with no limit; for example "3,x,7" gives the parts "3",
                // "x" and "7", and so the ids 3, -1 and 7.
                Iterable parts = kotlin.text.StringsKt.split(favorites, new String[]{","}, false, 0);
                ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                result = ids;
                for (String part : (Iterable<String>) parts) {
                    // Parts that are not numbers are stored as -1.
                    long idLong = -1L;
                    try {
                        idLong = Long.parseLong(part);
                    } catch (NumberFormatException e) {
                    }
                    ids.add(Long.valueOf(idLong));
                }
                return result;
            }
        }

        result = EmptyList.INSTANCE;
        return result;
    }

    @NonNull
    public final rx.Observable<FavoriteLocationsResult> toggleFavoriteIds(@NonNull User user, @NonNull long... ids) {
        long[] idsCopy = Arrays.copyOf(ids, ids.length);
        ArrayList validIds = new ArrayList<>();
        // Entries stored as -1 are dropped here, so they also vanish from the attribute once it is
        // saved again.
        for (Object id : getFavoriteLocationIds(user)) {
            if (((Number) id).longValue() != -1L) {
                validIds.add(id);
            }
        }

        List favoriteIds = CollectionsKt.toMutableList(validIds);

        // The ids are removed if any of them is already a favorite, else they are added.
        boolean shouldRemoveIds = false;
        // One match is enough: all given ids are then removed together, otherwise all are
        // appended. For example, with favorites 3,7, toggling 7 leaves 3 and toggling 9 gives
        // 3,7,9.
        for (Object id : favoriteIds) {
            if (kotlin.collections.ArraysKt.contains(idsCopy, ((Number) id).longValue())) {
                shouldRemoveIds = true;
                break;
            }
        }

        if (shouldRemoveIds) {
            kotlin.collections.CollectionsKt.removeAll(favoriteIds, new ContainsIdPredicate(idsCopy));
        } else {
            List idsToAdd;
            if (idsCopy.length != 0) {
                if (idsCopy.length != 1) {
                    ArrayList allIds = new ArrayList<>(idsCopy.length);
                    for (long id : idsCopy) {
                        allIds.add(Long.valueOf(id));
                    }
                    idsToAdd = allIds;
                } else {
                    idsToAdd = kotlin.collections.CollectionsKt.listOf(idsCopy[0]);
                }
            } else {
                idsToAdd = EmptyList.INSTANCE;
            }
            favoriteIds.addAll(idsToAdd);
        }

        // Joins with "," and no prefix, postfix or truncation, e.g. [3, 7, 9] becomes "3,7,9".
        String idsToSave = CollectionsKt.joinToString(favoriteIds, ",", "", "", -1, "...", null);
        Map<String, String> customAttributes = user.getCustomAttributes();
        // plus builds a new map with the key replaced or added and leaves the user's map
        // unchanged; a user without attributes yields null.
        Map updatedAttributes = customAttributes != null
                ? MapsKt.plus(customAttributes, new kotlin.Pair<>("favorite_locations", idsToSave)) : null;

        // The new User carries only the updated custom attributes; its other arguments are null,
        // false or 0.
        User updatedUser = new User(null, false, updatedAttributes, null, false, null, null, null, null, null, null, 0, 0,
                null, false, null, null, false, null);

        // FavoriteLocationsFunc kind 0 sends this user to the API and maps the saved result to
        // Updated, or to Loading on failure.
        return rx.internal.util.ScalarSynchronousObservable.create(updatedUser).flatMap(new FavoriteLocationsFunc(this, 0));
    }

    /**
     * The Clear action's lookup (merged ListenerAdapter kind 17): without a user, an empty
     * Retrieved; otherwise each favourite id of the user is fetched from the locations API (a
     * failed fetch gives a LocationResult without a location), the ids that found no location are
     * dropped (FunctionDispatcher kind 9) and the rest, in favourite order, become a Retrieved
     * (FavoriteLocationsFunc kind 1).
     */
    private rx.Observable<FavoriteLocationsResult> retrieveFavorites(User user) {
        // The user is null when fetching it failed in perform; the result then holds no locations
        // and reports the limit as not reached.
        if (user == null) {
            return ScalarSynchronousObservable.create(new FavoriteLocationsResult.Retrieved(EmptyList.INSTANCE, false));
        }
        // The user is saved locally before its ids are read; concatMap fetches one location at a
        // time and keeps the order of the ids.
        return ScalarSynchronousObservable.create(user).doOnNext(it -> new FavoriteLocationsUserAction(this).call(it))
                .<Long>flatMapIterable(it -> (List<Long>) new FavoriteIdsFunc(this, 0).call(it))
                .filter(id -> id != -1L)
                .<LocationResult>concatMap(id -> hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single(remoteRepository.fetchLocation(id)).toObservable()
                        .map(location -> new LocationResult(id, location))
                        .onErrorReturn(error -> (LocationResult) new LocationResultOnError(id).call(error)))
                .toList()
                .map(results -> {
                    // Lookups that failed carry a null location and are left out, so the list can
                    // be shorter than the stored ids.
                    ArrayList<Location> locations = new ArrayList<>();
                    for (LocationResult result : results) {
                        if (result.location != null) {
                            locations.add(result.location);
                        }
                    }
                    return locations;
                })
                .map(locations -> (FavoriteLocationsResult) new FavoriteLocationsFunc(this, 1).call(locations));
    }
}
