/*
 * Turns a promo-code domain state into a navigation event: an error state becomes an API error
 * event carrying its error, cancellation becomes the checkout event, and any other state is
 * rejected.
 */
package app.domain.mapper;

import app.navigation4.NavigationEvent;
import mapping.NavEventMapper;
import promo.code.PromoCodeState;
import kotlin.jvm.internal.Intrinsics;

public final class DomainStateMapper implements NavEventMapper<PromoCodeState, NavigationEvent> {
    @Override
    public NavigationEvent mapToEvent(PromoCodeState domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        if (domainState instanceof PromoCodeState.Error) {
            return new NavigationEvent.ApiErrorEvent(
                ((PromoCodeState.Error) domainState).error);
        }
        // Cancelled is matched by equality with its shared instance, and any state falling past
        // here, such as Loading or CodeEntered, ends in IllegalStateException.
        if (Intrinsics.areEqual(domainState, PromoCodeState.Cancelled.instance)) {
            return NavigationEvent.Checkout.INSTANCE;
        }
        throw new IllegalStateException(("Invalid domain state " + domainState).toString());
    }
}
