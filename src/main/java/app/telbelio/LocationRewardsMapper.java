/*
 * Turns each location status into a one-shot rewards request for a fixed merchant. apply keeps the
 * location only when the status is a Success and wraps it with the merchant id in a
 * RewardsRequest. The request runs through the owner's merchantRewardsUseCase via
 * RewardsSourceTransformer, is mapped by TransferStateMapper and is returned as an Observable.
 */
package app.telbelio;

import app.checkout2.LocationStatusProvider;
import app.checkout2.RewardsManager;
import app.checkout2.RewardsSourceTransformer;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function;

public final class LocationRewardsMapper implements Function {
    public final RewardsViewModel owner;
    public final boolean allowPromoCode;
    public final long merchantId;

    public LocationRewardsMapper(RewardsViewModel rewardsViewModel, boolean allowPromoCode, long merchantId) {
        this.owner = rewardsViewModel;
        this.allowPromoCode = allowPromoCode;
        this.merchantId = merchantId;
    }

    /**
     * Any status other than Success still issues the request, just with a null location, rather
     * than skipping it.
     */
    @Override
    public final Object apply(Object obj) {
        RewardsViewModel rewardsViewModel = this.owner;
        boolean allowPromoCode = this.allowPromoCode;
        long merchantId = this.merchantId;
        // The cast throws ClassCastException if the upstream emits anything that is not a
        // LocationStatus. The null checks below then throw before any request is built.
        LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationStatus, "it");
        LocationStatusProvider.LocationStatus.Success locationSuccess = null;
        if (locationStatus instanceof LocationStatusProvider.LocationStatus.Success) {
            locationSuccess = (LocationStatusProvider.LocationStatus.Success) locationStatus;
        }
        Observable observable = Single.just(new RewardsManager.RewardsRequest(merchantId, locationSuccess != null ? locationSuccess.location : null, Boolean.TRUE)).compose(new RewardsSourceTransformer(rewardsViewModel.merchantRewardsUseCase)).map(new TransferStateMapper(rewardsViewModel, allowPromoCode)).toObservable();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "just(MerchantRewardsUseC\u2026          .toObservable()");
        return observable;
    }
}
