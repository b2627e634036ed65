/*
 * Acts as an RxJava BiFunction that merges an app-constants result and a user result into one Pair
 * of (AppConstants, User). An error result on either side becomes null in its slot instead of
 * failing the stream. Only a result of a variant it does not recognise throws.
 */
package app.loyalty.details;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;

import app.checkout2.AppConstantsLoader;
import app.checkout2.UserStateProvider;

import kotlin.Pair;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStateCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final RewardsStateLoader loader;

    public RewardsStateCombiner(RewardsStateLoader loader) {
        this.loader = loader;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // The casts fix the argument order: t1 must be a constants result and t2 a user result, or
        // a ClassCastException is thrown.
        UserStateProvider.Result userState = (UserStateProvider.Result) t2;
        AppConstantsLoader.ConstantsResult constantsResult = (AppConstantsLoader.ConstantsResult) t1;

        AppConstants appConstants = null;
        // ConstantsError leaves the constants slot null and ConstantsSuccess unwraps its
        // constants; any other variant throws IllegalStateException.
        if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
            appConstants = null;
        } else {
            if (!(constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess)) {
                throw new IllegalStateException("Invalid CachedAppConstantsUseCase Result".toString());
            }
            appConstants = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).constants;
        }

        User user = null;
        // The user is mapped the same way: Error leaves it null, Success unwraps it, and anything
        // else throws.
        if (!(userState instanceof UserStateProvider.Result.Error)) {
            if (!(userState instanceof UserStateProvider.Result.Success)) {
                throw new IllegalStateException("Invalid CachedAppConstantsUseCase Result".toString());
            }
            user = ((UserStateProvider.Result.Success) userState).user;
        }

        // The Pair is returned through an unchecked cast to R, so R must be a Pair type for
        // callers to use the result.
        return (R) new Pair(appConstants, user);
    }
}
