/*
 * A use-case subscriber that loads the purchasable rewards for one account as an RxJava 1
 * Observable. createObservable converts the API's Single through RxJavaInterop, emits the reward
 * list once, and ends quietly on failure: it completes without emitting a value.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.PurchasableReward;
import kotlin.jvm.internal.Intrinsics;
import app.zalvevel.PurchasableRewardsHolder;

import java.util.List;

public final class RewardsLoader extends UseCaseSubscriber<List<? extends PurchasableReward>> {
    public final PurchasableRewardsHolder repository;
    public final long accountId;

    public RewardsLoader(final long accountId, final PurchasableRewardsHolder repository) {

        super();
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.accountId = accountId;
        this.repository = repository;
    }

    @Override
    public final rx.Observable<List<? extends PurchasableReward>> createObservable() {
        final PurchasableRewardsHolder repository = this.repository;
        final long accountId = this.accountId;
        rx.Observable rewards = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single(repository.api.getPurchasableRewards(accountId)).toObservable();
        // With an empty fallback, an error becomes a plain completion, so subscribers receive no
        // items and no onError.
        rx.Observable fallback = rx.Observable.empty();
        // Wrap the converted stream with the operator built around the fallback observable
        return rewards.onErrorResumeNext(fallback);
    }
}
