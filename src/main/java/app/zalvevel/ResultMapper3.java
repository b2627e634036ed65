/*
 * Like ModelMapper, one RxJava Function class whose twelve shared constants each do a different
 * conversion selected by index. Branches 0 to 2, 8 and 9 take a Throwable, which fits
 * error-handling operators such as onErrorReturn, and turn a failure into an error or fallback
 * state. The other branches map a loaded value or result into a domain state. Branches over sealed
 * results throw when given a subtype they do not list. Index 11, and any value above it or below
 * 0, runs the default branch.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.LocationList;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.checkout2.AppConstantsLoader;
import app.checkout2.CheckoutUseCase;
import app.checkout2.UserAddressLocator;
import app.configeditor.ConfigurationEditorDomainState;
import app.configeditor.ConfigurationPropertyGroup;
import app.configeditor.ConfigurationSearcher;
import app.design2.DesignElementSource;
import app.devmenu.AccessGate;
import app.location.CartLocationUpdater;
import app.ixletra.IxleTraState;
import promo.code.PromoCodeInteractor;
import app.showcase3.DesignShowcaseDomainState;
import app.showcase3.ExhibitLoader;
import checkout.locations.LocationsResult;

public final class ResultMapper3 implements io.reactivex.functions.Function {
    public static final ResultMapper3 GEOCODE_ERROR = new ResultMapper3(0);
    public static final ResultMapper3 GEO_LOCATION_ERROR = new ResultMapper3(1);
    public static final ResultMapper3 LOCATION_STATUS_ERROR = new ResultMapper3(2);
    public static final ResultMapper3 EXHIBIT_TO_STATE = new ResultMapper3(3);
    public static final ResultMapper3 CONSTANTS_LOADED = new ResultMapper3(4);
    public static final ResultMapper3 FIRST_DELIVERY_LOCATION = new ResultMapper3(5);
    public static final ResultMapper3 SEARCH_TO_STATE = new ResultMapper3(6);
    public static final ResultMapper3 ACCESS_RESULT = new ResultMapper3(7);
    public static final ResultMapper3 CLEAR_CART_ON_ERROR = new ResultMapper3(8);
    public static final ResultMapper3 IDLE_ON_ERROR = new ResultMapper3(9);
    public static final ResultMapper3 CLAIM_TO_PROMO_RESULT = new ResultMapper3(10);
    public static final ResultMapper3 CONFIGURATION_TO_STATE = new ResultMapper3(11);
    /**
     * Set once by the constructor and never range-checked.
     */
    public final int index;

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable it = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Wraps any Throwable unchanged as the geocoder's Error result.
                return new LocationGeocoder.GeocodeResult.Error(it);
            }
            case 1: {
                Throwable it = (Throwable) obj;
                List<String> list = GeoLocationRepository.LOCATION_PERMISSIONS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The throwable is wrapped unchanged as a Failure update.
                return new GeoLocationRepository.LocationUpdate.Failure(it);
            }
            case 2: {
                Throwable it = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern as the two branches above, for the location status source.
                return new LocationStatusSource.LocationResult2.LocationError(it);
            }
            case 3: {
                ExhibitLoader.Result it = (ExhibitLoader.Result) obj;
                // Keeps only the exhibit from the loader result.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                DesignElementSource exhibit = it.exhibit;
                return new DesignShowcaseDomainState(exhibit);
            }
            case 4: {
                LocalConstantsRepository.Result.Loaded it = (LocalConstantsRepository.Result.Loaded) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                AppConstants constants = it.constants;
                // Each Loaded item becomes ConstantsSuccess with a fixed true as the second
                // argument.
                return new AppConstantsLoader.ConstantsResult.ConstantsSuccess(constants, true);
            }
            case 5: {
                LocationList locationList = (LocationList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationList, "locationList");
                // Keeps the locations whose delivery menu URL is non-null, in list order. With [A
                // without a URL, B with one, C with one], the result wraps B. If none qualifies,
                // LocateLoading is returned instead of an error.
                ArrayList arrayList = new ArrayList<>();
                for (Object location : locationList) {
                    // The 1-or-0 comparison amounts to a plain non-null test.
                    if ((((Location) location).getDeliveryMenuUrl() != null ? 1 : 0) != 0) {
                        arrayList.add(location);
                    }
                }
                if (arrayList.isEmpty()) {
                    return UserAddressLocator.LocateResult.LocateLoading.INSTANCE;
                }
                Object first = kotlin.collections.CollectionsKt.first(arrayList);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "locations.first()");
                Location location = (Location) first;
                return new UserAddressLocator.LocateResult.LocateSuccess(location);
            }
            case 6: {
                ConfigurationSearcher.SearchResult it = (ConfigurationSearcher.SearchResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The group list passes into the new state unchanged.
                List<ConfigurationPropertyGroup> groups = it.groups;
                return new ConfigurationEditorDomainState(groups);
            }
            case 7: {
                Boolean it = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Unboxing happens after the null check, so a null Boolean fails in the check
                // rather than during unboxing.
                boolean value = it;
                return new AccessGate.AccessResult(value);
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Any failure, whatever its type, becomes the shared ClearCart step.
                return CartLocationUpdater.CartStep.ClearCart.instance;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Any failure collapses to the shared Idle result, and the Throwable is dropped.
                return LocationsResult.Idle.INSTANCE;
            }
            case 10: {
                ClaimRepository.ClaimResult claimsResult = (ClaimRepository.ClaimResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(claimsResult, "claimsResult");
                // ClaimError passes its exception on as a Failure, and ClaimSuccess becomes the
                // shared Success whatever was claimed. Other subtypes throw.
                if (claimsResult instanceof ClaimRepository.ClaimResult.ClaimError) {
                    Throwable th = ((ClaimRepository.ClaimResult.ClaimError) claimsResult).exception;
                    return new PromoCodeInteractor.PromoCodeResult.Failure(th);
                }
                if (claimsResult instanceof ClaimRepository.ClaimResult.ClaimSuccess) {
                    return PromoCodeInteractor.PromoCodeResult.Success.instance;
                }
                throw new NoWhenBranchMatchedException();
            }
            default: {
                CheckoutUseCase.ConfigurationResult result = (CheckoutUseCase.ConfigurationResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // SuccessResult maps to the shared Ready state and ErrorResult keeps its
                // exception. Unlike the other branches, an unknown subtype here throws
                // IllegalArgumentException rather than NoWhenBranchMatchedException.
                if (result instanceof CheckoutUseCase.ConfigurationResult.SuccessResult) {
                    return IxleTraState.Ready.INSTANCE;
                }
                if (result instanceof CheckoutUseCase.ConfigurationResult.ErrorResult) {
                    Throwable th = ((CheckoutUseCase.ConfigurationResult.ErrorResult) result).exception;
                    return new IxleTraState.Failure(th);
                }
                throw new IllegalArgumentException("Invalid state");
            }
        }
    }

    public ResultMapper3(int index) {
        this.index = index;
    }
}
