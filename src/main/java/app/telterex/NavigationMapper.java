/*
 * An RxJava Function that turns a domain state into a navigation event through a shared mapper;
 * the kind set at construction decides which state type each input is cast to.
 */
package app.telterex;

import app.creditcards.state.CreditCardsState;

import io.reactivex.functions.Function;

import giftcard.reload.LoadFundsState;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationMapper implements Function {
    public final int kind;
    public final NavEventMapper navigationReducer;

    public NavigationMapper(NavEventMapper navigationReducer, int i) {
        this.kind = i;
        this.navigationReducer = navigationReducer;
    }

    @Override // functions.Function
    public final Object apply(Object obj) {
        // Kind 0 expects CreditCardsState and any other value expects LoadFundsState, so an input
        // of the other type throws ClassCastException. TelteRexViewModel, for example, builds it
        // with kind 0 for its credit-card stream.
        switch (this.kind) {
            case 0:
                NavEventMapper navEventMapper = this.navigationReducer;
                CreditCardsState it2 = (CreditCardsState) obj;
                // A null mapper or a null state throws here, before any mapping runs.
                Intrinsics.checkNotNullParameter(navEventMapper, "$navigationReducer");
                Intrinsics.checkNotNullParameter(it2, "it");
                return navEventMapper.mapToEvent(it2);
            default:
                NavEventMapper navEventMapper2 = this.navigationReducer;
                LoadFundsState it3 = (LoadFundsState) obj;
                // Same checks as the kind 0 branch, applied to the load-funds input.
                Intrinsics.checkNotNullParameter(navEventMapper2, "$navigationReducer");
                Intrinsics.checkNotNullParameter(it3, "it");
                return navEventMapper2.mapToEvent(it3);
        }
    }
}
