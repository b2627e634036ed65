/*
 * Plain unit tests for DeepLinkDomainStateMapper. Each case builds a DeepLinkDomainState from a
 * target and three flags and compares the mapped navigation event. In every case here, the boolean
 * carried by Home and IxleTra equals the loggedIn flag. The cases show that an unverified user
 * goes home, and that a signed-out user reaches ordering only when logged-out ordering is on.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Deep-link routing: which screen a link target opens for a signed-in, unverified or signed-out guest. */
public class DeepLinkRoutingTest {
    /**
     * A single mapper is shared; route builds a new state for each call.
     */
    private final DeepLinkDomainStateMapper mapper = new DeepLinkDomainStateMapper();

    /**
     * Reorders the helper's arguments into the state constructor's order: loggedOutOrdering,
     * target, loggedIn, verify.
     */
    private DeepLinkNavigationEvent route(boolean loggedIn, boolean verify, boolean loggedOutOrdering, DeepLinkTarget target) {
        return mapper.mapToEvent(new DeepLinkDomainState(loggedOutOrdering, target, loggedIn, verify));
    }

    @Test
    public void signedInTargetsOpenTheirScreens() {
        assertEquals(new DeepLinkNavigationEvent.Home(true), route(true, false, false, DeepLinkTarget.Explore.INSTANCE));
        assertEquals(new DeepLinkNavigationEvent.IxleTra(true), route(true, false, false, DeepLinkTarget.Pickup.INSTANCE));
        assertEquals(DeepLinkNavigationEvent.QrCode.QrCode, route(true, false, false, DeepLinkTarget.Wallet.INSTANCE));
        assertEquals(DeepLinkNavigationEvent.Pay.Pay, route(true, false, false, DeepLinkTarget.Rewards.INSTANCE));
        assertEquals(DeepLinkNavigationEvent.Offers.Offers, route(true, false, false, DeepLinkTarget.Offers.INSTANCE));
        assertEquals(DeepLinkNavigationEvent.Feed.Feed, route(true, false, false, DeepLinkTarget.ContentFeed.INSTANCE));
        // A campaign target maps to Loading carrying the same link string.
        assertEquals(new DeepLinkNavigationEvent.Loading("kurejuicebar://campaign/200"),
                route(true, false, false, new DeepLinkTarget.Campaign("kurejuicebar://campaign/200")));
    }

    @Test
    public void unverifiedGuestGoesHome() {
        // With verify set, even a Wallet target ends at Home.
        assertEquals(new DeepLinkNavigationEvent.Home(true), route(true, true, false, DeepLinkTarget.Wallet.INSTANCE));
    }

    @Test
    public void signedOutGuestOrdersOnlyWhenLoggedOutOrderingIsOn() {
        assertEquals(new DeepLinkNavigationEvent.IxleTra(false), route(false, false, true, DeepLinkTarget.Pickup.INSTANCE));
        assertEquals(new DeepLinkNavigationEvent.Home(false), route(false, false, false, DeepLinkTarget.Pickup.INSTANCE));
        // The content feed opens for a signed-out user regardless of the ordering flag.
        assertEquals(DeepLinkNavigationEvent.Feed.Feed, route(false, false, false, DeepLinkTarget.ContentFeed.INSTANCE));
        assertEquals(new DeepLinkNavigationEvent.Home(false), route(false, false, false, DeepLinkTarget.Wallet.INSTANCE));
    }
}
