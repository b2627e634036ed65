/*
 * Function that wraps any error in a RewardsStoreSpendState.Error and is shared through the single
 * INSTANCE. The 1 passed to the Lambda super constructor is its arity, matching invoke's one
 * Throwable argument.
 */
package app.rewards10;

import app.rewards10.RewardsStoreSpendModel.RewardsStoreSpendState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToState extends Lambda<RewardsStoreSpendState> implements Function1<Throwable, RewardsStoreSpendState> {
    public static final ErrorToState INSTANCE = new ErrorToState();

    public ErrorToState() {
        super(1);
    }

    @Override
    public RewardsStoreSpendState invoke(Throwable it) {
        Throwable error = it;
        Intrinsics.checkNotNullParameter(error, "it");
        return new RewardsStoreSpendState.Error(error);
    }
}
