/*
 * Turns a successful URL result into a navigation event holding its URL and URL prefix; any other
 * input fails the cast.
 */
package ordering.navigation;

import app.handlers.UrlResult;

import mapping.NavEventMapper;

public final class NavigationEventMapper implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object o) {
        UrlResult.Success domainState = (UrlResult.Success) o;
        return new OnlineOrderingNavigationEvent(domainState.url, domainState.urlPrefix);
    }
}
