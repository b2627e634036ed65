/*
 * Maps an online-menu domain state to its view state by copying appConstants and
 * isContentFeedWebViewMenu into a new OnlineMenuViewState; a null domain state throws before any
 * field is read.
 */
package app.domainmap;

import app.menu.online.OnlineMenuDomainState;
import app.menu.online.OnlineMenuViewState;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DomainStateMapper implements ViewStateMapper<OnlineMenuDomainState, OnlineMenuViewState> {

    @Override
    public final OnlineMenuViewState mapToViewState(OnlineMenuDomainState domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        return new OnlineMenuViewState(domainState.appConstants, domainState.isContentFeedWebViewMenu);
    }
}
