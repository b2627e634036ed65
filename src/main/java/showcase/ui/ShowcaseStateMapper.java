package showcase.ui;

import app.showcase.InputFieldShowcaseSource;
import app.showcase2.ShowcaseViewState;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import showcase.ShowcaseDomainState;

/**
 * The Compose showcase's view-state reducer: the showcase content is fixed, so every domain state
 * maps to the exhibit sections of the showcase sources.
 */
public final class ShowcaseStateMapper implements ViewStateMapper<ShowcaseDomainState, ShowcaseViewState> {
    @Override
    public ShowcaseViewState mapToViewState(ShowcaseDomainState domainState) {
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        return new ShowcaseViewState(new InputFieldShowcaseSource().items());
    }
}
