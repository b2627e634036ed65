/*
 * Turns a DeepLinkDomainState into exactly one DeepLinkNavigationEvent, which the handler then
 * acts on. Logged-in users without pending verification get an event chosen per target. Logged-in
 * users needing verification always land on the logged-in home. Logged-out users reach ordering or
 * the feed in just two cases and otherwise get the logged-out home.
 */
package app.deeplink;

import kotlin.NoWhenBranchMatchedException;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkDomainStateMapper implements NavEventMapper<DeepLinkDomainState, DeepLinkNavigationEvent> {

    /**
     * Determines which DeepLinkNavigationEvent to create.
     *
     * @param domainState holds the dimensions required for matching.
     * @return the mapped navigation event, never null.
     */
    @Override
    public final DeepLinkNavigationEvent mapToEvent(DeepLinkDomainState domainState) {
        DeepLinkNavigationEvent deepLinkNavigationEventHome;
        // A null state is rejected before any field is read.
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        if (domainState.loggedIn) {
            // Pending verification overrides every target, including a campaign, whose code is
            // then not passed on.
            if (!domainState.requiresVerification) {
                DeepLinkTarget deepLinkTarget = domainState.target;
                // Campaign is matched by type because it carries a code, which the event carries on
                // to the claim.
                if (deepLinkTarget instanceof DeepLinkTarget.Campaign) {
                    deepLinkNavigationEventHome = new DeepLinkNavigationEvent.Loading(((DeepLinkTarget.Campaign) deepLinkTarget).levelUpCode);
                } else if (Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.Explore.Explore)) {
                    // The remaining targets are compared with areEqual against their shared
                    // instances; these classes don't override equals, so only the shared object
                    // matches.
                    deepLinkNavigationEventHome = new DeepLinkNavigationEvent.Home(true);
                } else if (Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.Pickup.Pickup)) {
                    deepLinkNavigationEventHome = new DeepLinkNavigationEvent.IxleTra(true);
                } else if (Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.Wallet.Wallet)) {
                    deepLinkNavigationEventHome = DeepLinkNavigationEvent.QrCode.QrCode;
                } else if (Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.Rewards.Rewards)) {
                    deepLinkNavigationEventHome = DeepLinkNavigationEvent.Pay.Pay;
                } else if (Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.Offers.Offers)) {
                    deepLinkNavigationEventHome = DeepLinkNavigationEvent.Offers.Offers;
                } else {
                    if (!Intrinsics.areEqual(deepLinkTarget, DeepLinkTarget.ContentFeed.ContentFeed)) {
                        // Reached by a target that is neither a Campaign nor one of the shared
                        // instances above, for example a separately constructed Explore.
                        throw new NoWhenBranchMatchedException();
                    }
                    deepLinkNavigationEventHome = DeepLinkNavigationEvent.Feed.Feed;
                }
            } else {
                deepLinkNavigationEventHome = new DeepLinkNavigationEvent.Home(true);
            }
        } else {
            DeepLinkTarget deepLinkTarget2 = domainState.target;
            // Logged out, a Pickup opens ordering only when logged-out ordering is allowed; a
            // Pickup without it falls through to the logged-out home.
            if ((deepLinkTarget2 instanceof DeepLinkTarget.Pickup) && domainState.loggedOutOrdering) {
                deepLinkNavigationEventHome = new DeepLinkNavigationEvent.IxleTra(false);
            } else if (deepLinkTarget2 instanceof DeepLinkTarget.ContentFeed) {
                // The feed is reachable when logged out whatever loggedOutOrdering says, and any
                // ContentFeed instance matches here because this is a type test.
                deepLinkNavigationEventHome = DeepLinkNavigationEvent.Feed.Feed;
            } else {
                // Every other logged-out target goes to the logged-out home, Campaign included, so
                // its code is dropped.
                deepLinkNavigationEventHome = new DeepLinkNavigationEvent.Home(false);
            }
        }
        return deepLinkNavigationEventHome;
    }
}
