package app.exhibit.viewstate;

import taldazo.TaldaZoViewState;
import app.showcase3.TaldaZoDomainState;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the showcase view state from the domain state's exhibit and rebuilds the whole item list
 * on every mapping.
 */
public final class ExhibitStateMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object state) {
        // A non-domain argument fails this cast with ClassCastException; null passes the cast and
        // then fails the check below.
        TaldaZoDomainState domainState = (TaldaZoDomainState) state;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        return new TaldaZoViewState(new ExhibitMapper(domainState.exhibit).items());
    }
}
