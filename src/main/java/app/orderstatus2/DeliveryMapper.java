/*
 * Holds two unrelated RxJava mapping steps behind one Function, chosen by kind. Kind 0 turns a
 * user result into a Single of an address result for deliveryId, failing as a value when there is
 * no local user. Any other kind toggles the id in the user's favorite locations, adding only while
 * fewer than five are saved, and passes the edited user to two further steps built with the
 * loader. The receiver must match the kind, an AddressUseCase for 0 and a FavoriteLocationsLoader
 * otherwise, or the cast in apply fails.
 */
package app.orderstatus2;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.api.DispatchingHandler;

import app.text.o0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.location.FavoriteLocationsLoader;
import app.location.LocationIdMatcher;

import app.zalvevel.UserProfileRepository;
import app.zalvevel.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.checkout2.IndexedMapper;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.single.SingleMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMapper implements Function {
    /**
     * Owner object for the chosen mapping; its expected type depends on kind.
     */
    public final Object receiver;
    // Selects which of the two mappings this instance performs.
    public final int kind;
    /**
     * Address id for kind 0, and the location id to toggle otherwise.
     */
    public final long deliveryId;

    public DeliveryMapper(Object obj, long id, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.deliveryId = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AddressUseCase addressUseCase = (AddressUseCase) this.receiver;
                long deliveryId = this.deliveryId;
                UserRepository.UserResult userResult = (UserRepository.UserResult) obj;
                Intrinsics.checkNotNullParameter(addressUseCase, "this$0");
                Intrinsics.checkNotNullParameter(userResult, "userResult");
                // Compares by equals with the Empty instance; a missing user yields a Single of
                // Failure rather than an error.
                if (Intrinsics.areEqual(userResult, UserRepository.UserResult.Empty.instance)) {
                    Single noUser = Single.just(new AddressUseCase.AddressResult.Failure(new IllegalStateException("No local user")));
                    Intrinsics.checkNotNullExpressionValue(noUser, "just(noUserError())");
                    return noUser;
                }
                if (userResult instanceof UserRepository.UserResult.Success) {
                    // The address Single is mapped with IndexedMapper over the user result, then
                    // passed with ErrorToState to o0_2.B; ErrorToState turns a Throwable into an
                    // AddressResult.Failure.
                    Single address = addressUseCase.userAddressRemoteRepository.api.address(deliveryId);
                    IndexedMapper mapper = new IndexedMapper(userResult, 15);
                    Objects.requireNonNull(address);
                    Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new SingleMap<>(address, mapper));
                    Intrinsics.checkNotNullExpressionValue(mapped, "address(deliveryId)\n    \u2026ss(userResult.user, it) }");
                    return o0_2.B(mapped, ErrorToState.instance);
                }
                // Thrown for a user result that is neither Empty nor Success.
                throw new NoWhenBranchMatchedException();
            default:
                FavoriteLocationsLoader favoriteLocationsLoader = (FavoriteLocationsLoader) this.receiver;
                long locationId = this.deliveryId;
                UserProfileRepository.UserProfileResult userProfileResult = (UserProfileRepository.UserProfileResult) obj;
                Intrinsics.checkNotNullParameter(favoriteLocationsLoader, "this$0");
                Intrinsics.checkNotNullParameter(userProfileResult, "result");
                // A failed profile load emits Loading instead of an error, and any result other
                // than Success or Failure throws.
                if (!(userProfileResult instanceof UserProfileRepository.UserProfileResult.Success)) {
                    if (userProfileResult instanceof UserProfileRepository.UserProfileResult.Failure) {
                        return Observable.just(FavoriteLocationsLoader.FavoriteLoadState.Loading.instance);
                    }
                    throw new NoWhenBranchMatchedException();
                }
                UserProfileRepository.UserProfileResult.Success success = (UserProfileRepository.UserProfileResult.Success) userProfileResult;
                List<Long> favoriteLocationIds = favoriteLocationsLoader.getFavoriteLocationIds(success.user);
                // For example, with saved ids 3, 9, 12, 20 and 31, id 9 can be removed, but a new
                // id 40 is refused and Loading is emitted; with three saved ids, any id can be
                // toggled.
                boolean contains = favoriteLocationIds.contains(Long.valueOf(locationId));
                int size = favoriteLocationIds.size();
                // A known location is toggled off; a new one is only added while fewer than five are saved.
                boolean canUpdate = false;
                if (contains || size < 5) {
                    canUpdate = true;
                }
                if (!canUpdate) {
                    return Observable.just(FavoriteLocationsLoader.FavoriteLoadState.Loading.instance);
                }
                // Reads the ids again and copies them into a new mutable list, so the user's own
                // list is not edited.
                List updatedIds = CollectionsKt.toMutableList(favoriteLocationsLoader.getFavoriteLocationIds(success.user));
                ArrayList arrayList = (ArrayList) updatedIds;
                if (arrayList.contains(Long.valueOf(locationId))) {
                    CollectionsKt.removeAll(updatedIds, new LocationIdMatcher(locationId));
                } else {
                    arrayList.add(Long.valueOf(locationId));
                }
                // Joins the ids with commas and no prefix or suffix; for example, 3, 12 and 40
                // become 3,12,40.
                String joined = CollectionsKt.joinToString$default(updatedIds, ",", null, null, 0, null, null, 62, null);
                Map<String, String> customAttributes = success.user.getCustomAttributes();
                // The new User carries only custom attributes, with favorite_locations set to the
                // joined ids; if the user has no custom attributes, the new user gets none either.
                // It then flows through two flatMap steps built with the loader.
                return Observable.just(new User(null, false, customAttributes == null ? null : MapsKt.plus(customAttributes, new kotlin.Pair<>("favorite_locations", joined)), null, false, null, null, null, null, null, null, 0, 0, null, false, null, null, false, null, 523771, null)).flatMap(new IndexedMapper(favoriteLocationsLoader, 24)).flatMap(new DispatchingHandler(favoriteLocationsLoader, 27));
        }
    }
}
