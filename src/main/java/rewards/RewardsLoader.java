/*
 * Wraps reward work in RxJava types that run on the scheduler returned by the injected schedulers
 * object. warmUp completes after the module registry is initialized, and countRewards emits a
 * single Integer computed by a RewardCounter built from the given list. Both are lazy and do
 * nothing until subscribed.
 */
package rewards;

import checkout.RewardCounter;

import com.meldelia.levelup.core.model.Reward;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsLoader {

    public final ThemeColors schedulers;

    public final Completable warmUp() {
        // fromCallable defers the initialization until subscription, and subscribeOn moves that
        // work onto the scheduler returned by getAccentColor.
        Completable apiCall = Completable.fromCallable(WarmUpCallable.INSTANCE).subscribeOn(schedulers.getAccentColor());
        Intrinsics.checkNotNullExpressionValue(apiCall, "fromCallable { RewardsUt\u2026scribeOn(schedulers.io())");
        return apiCall;
    }

    public final Observable<Integer> countRewards(List<Reward> rewards) {
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        // The list is handed to RewardCounter at call time, but the count is computed only when
        // the Observable is subscribed.
        Observable<Integer> observable = Observable.fromCallable(new RewardCounter(rewards, 1)).subscribeOn(schedulers.getAccentColor());
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable { RewardsUt\u2026scribeOn(schedulers.io())");
        return observable;
    }

    public RewardsLoader(ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

}
