/*
 * Maps a design showcase domain state to its view state by passing the state's exhibit source to
 * ExhibitMapper and wrapping the resulting items; the unchecked cast throws for any other state
 * type.
 */
package app.exhibit.viewstate;

import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewState;
import app.showcase3.DesignShowcaseDomainState;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ExhibitStateMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object state) {
        DesignShowcaseDomainState domainState = (DesignShowcaseDomainState) state;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        return new DesignShowcaseViewState(new ExhibitMapper(domainState.exhibit).items());
    }
}
