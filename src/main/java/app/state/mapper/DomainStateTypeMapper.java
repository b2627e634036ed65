/*
 * Maps each HomeResult to a navigation action singleton, choosing the action by subtype.
 */
package app.state.mapper;

import app.navigation2.NavigationAction;
import home2.HomeResult;
import mapping.NavEventMapper;
import kotlin.jvm.internal.Intrinsics;

public final class DomainStateTypeMapper implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object obj) {
        HomeResult homeResult = (HomeResult) obj;
        Intrinsics.checkNotNullParameter(homeResult, "domainState");
        if (homeResult instanceof HomeResult.Empty) {
            return NavigationAction.Visible.INSTANCE;
        }
        if (homeResult instanceof HomeResult.Unavailable) {
            return NavigationAction.Unknown.INSTANCE;
        }
        // Any result that is not Empty, Unavailable or Hidden, including Success, falls through to
        // Unlocked.
        return homeResult instanceof HomeResult.Hidden ? NavigationAction.Redeemed.INSTANCE : NavigationAction.Unlocked.INSTANCE;
    }
}
