/*
 * Dispatches each navigation event from the menu screens to the matching mechanism. Roots and next
 * screens become fragments through the two factories and are shown via FragmentNavigation, with
 * the forward flag off for a root and on for a next screen. Item details, scan-to-pay, checkout
 * and cancel go through the Navigator as flows or a finished request. Registration is an activity
 * launch. All collaborators arrive through the constructor and sit in final fields, and the
 * handler keeps no other state.
 */
package app.menu5;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.MenuItem;

import app.zalvevel.IxleTraRepository;

import app.navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;
import app.flow.CheckoutFlow;
import app.flow.MenuItemDetailsFlow;
import app.flow.ProcessingOrderFlow;
import app.navigation.events.ResultHandler;
import app.navigation.navigator.Navigator;

/**
 * Handles navigation events.
 */
public final class NavigationEventHandler implements ResultHandler {
    /** Tells the registration screen it was opened from the menu (a boolean extra). */
    public static final String EXTRA_FROM_MENU = menu.BundleKeys.key(NavigationEventHandler.class, "fromMenu");


    /**
     * Set once in the constructor and never reassigned; they are shared by every call to handle.
     */
    public final MenuFragmentFactory screenFragmentFactory;
    public final RootFragmentFactory rootFragmentFactory;
    public final FragmentNavigation fragmentNavigation;
    public final Navigator navigator;
    public final NavigationHelper navigationHelper;
    public final IxleTraRepository ixleTraRepository;

    public NavigationEventHandler(MenuFragmentFactory screenFragmentFactory,
            RootFragmentFactory rootFragmentFactory,
            FragmentNavigation fragmentNavigation,
            Navigator navigator,
            NavigationHelper navigationHelper,
            IxleTraRepository ixleTraRepository) {
        // Null collaborators are rejected at construction, so handle can use them without checks.
        Intrinsics.checkNotNullParameter(screenFragmentFactory, "screenFragmentFactory");
        Intrinsics.checkNotNullParameter(rootFragmentFactory, "rootFragmentFactory");
        Intrinsics.checkNotNullParameter(fragmentNavigation, "fragmentNavigation");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(navigationHelper, "navigationHelper");
        Intrinsics.checkNotNullParameter(ixleTraRepository, "ixleTraRepository");

        this.screenFragmentFactory = screenFragmentFactory;
        this.rootFragmentFactory = rootFragmentFactory;
        this.fragmentNavigation = fragmentNavigation;
        this.navigator = navigator;
        this.navigationHelper = navigationHelper;
        this.ixleTraRepository = ixleTraRepository;
    }

    @Override
    public void handle(Object _navigationEvent) {
        // An argument that is not a NavigationEvent fails at this cast; null passes the cast and
        // is rejected by the check on the next line.
        NavigationEvent navigationEvent = (NavigationEvent) _navigationEvent;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");

        // The first matching branch wins, and an event of no listed kind is ignored. Every branch
        // but the last tests with instanceof; Home alone is matched by equality with
        // Home.INSTANCE, so a separately constructed Home falls through with nothing done.
        if (navigationEvent instanceof NavigationEvent.Cancel) {
            // Cancel refreshes the repository first, then finishes the current request with a null
            // result.
            ixleTraRepository.refresh();

            navigator.finishRequest(null);
        } else if (navigationEvent instanceof NavigationEvent.MenuItemDetail) {
            NavigationEvent.MenuItemDetail menuItemDetailScreen = (
                    NavigationEvent.MenuItemDetail) navigationEvent;
            MenuItem menuItem = menuItemDetailScreen.menuItem;
            // Only the item's ID and the availability flag reach the flow, not the MenuItem object
            // itself.
            navigator.startFlow(new MenuItemDetailsFlow(
                    menuItemDetailScreen.isAvailable, menuItem.getId(), 1), null);
        } else if (navigationEvent instanceof NavigationEvent.NextScreen) {
            MenuEntry screen = ((NavigationEvent.NextScreen) navigationEvent).screen;

            // The factory maps the entry to its fragment, which is shown with isNext true as a
            // forward navigation.
            Fragment nextScreenFragment = screenFragmentFactory.createFragment(screen);
            fragmentNavigation.showFragment(nextScreenFragment, true);
        } else if (navigationEvent instanceof NavigationEvent.ScanToPay) {
            ProcessingOrderFlow.Source pay = ProcessingOrderFlow.Source.SCAN_TO_PAY;
            // No order value is passed; the SCAN_TO_PAY source tags what started the flow.
            navigator.startFlow(new ProcessingOrderFlow(null, pay), null);
        } else if (navigationEvent instanceof NavigationEvent.SetupRoot) {
            MenuRoot menuRoot = ((NavigationEvent.SetupRoot) navigationEvent).menuRoot;
            // Unlike NextScreen, the root fragment is shown with isNext false.
            Fragment rootScreenFragment = rootFragmentFactory.createFragment(menuRoot);
            fragmentNavigation.showFragment(rootScreenFragment, false);
        } else if (navigationEvent instanceof NavigationEvent.Registration2) {
            // The registration intent is resolved from a string resource and flagged with
            // EXTRA_FROM_MENU before launch; no extra options are given.
            Intent launchIntent = navigationHelper.createIntent(R.string.levelup_activity_registration_flow);
            launchIntent.putExtra(EXTRA_FROM_MENU, true);

            navigationHelper.startActivity(launchIntent, null);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.Home.INSTANCE)) {
            // Home is the review action of a signed-in cart (DeliveryBannerMapper): it opens checkout.
            navigator.startFlow(CheckoutFlow.INSTANCE, null);
        }
    }
}
