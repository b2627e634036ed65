/*
 * Builds the promo-code screen's view state from a domain state. The entered code is carried only
 * for CodeEntered and Error, and Error and Loading each set a different one of the two boolean
 * flags.
 */
package app.domain.mapper;

import mapping.ViewStateMapper;
import promo.code.PromoCodeState;
import promocode2.PromoCodeViewState;
import kotlin.jvm.internal.Intrinsics;

public final class DomainStateViewMapper implements ViewStateMapper<PromoCodeState, PromoCodeViewState> {
    @Override
    public PromoCodeViewState mapToViewState(PromoCodeState domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        if (domainState instanceof PromoCodeState.CodeEntered) {
            return new PromoCodeViewState(((PromoCodeState.CodeEntered) domainState).code, false, false, 6);
        }
        if (domainState instanceof PromoCodeState.Error) {
            return new PromoCodeViewState(((PromoCodeState.Error) domainState).code, true, false, 4);
        }
        // Loading is matched by equality with its shared instance. Every other state, Cancelled
        // included, falls to the last line and yields a null code with both flags false.
        if (Intrinsics.areEqual(domainState, PromoCodeState.Loading.instance)) {
            return new PromoCodeViewState(null, false, true, 3);
        }
        return new PromoCodeViewState(null, false, false, 7);
    }
}
