/*
 * Each test starts a global Koin holding RewardsScreenModule and resolves a NavigationController,
 * passing an EventSourceLambda that wraps a recording router. It then sends two card taps through
 * RewardsEventHandler and counts what reached the router. The Koin context is shared global state,
 * so tearDown has to stop it before the next test can start its own.
 */
package app.rewards3;

import static org.junit.Assert.assertEquals;

import app.image.FlexImage;
import app.navigation.events.ResultHandler;
import app.navigation15.NavigationController;

import fensaria.FensaRiaNavigationEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleKt;

import text.TextBinder;
import ui.feed.CardReward1Item;
import ui.feed.ItemAction;

/**
 * A tap on a reward card carrying a store event reaches the store router: the NavigationController
 * comes from RewardsScreenModule (Koin), built with the router that EventSourceLambda passes, and
 * RewardsEventHandler forwards the card's event to it; a card without one is dropped.
 */
public final class RewardsStoreEventRoutingTest {

    @After
    public void tearDown() {
        // Stopping the global Koin after each test leaves the context empty, so the next test's
        // startKoin begins from a fresh container.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void rewardCardTapIsRoutedToTheStoreRouter() {
        final Koin koin = GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init()
                .modules(ModuleKt.module(false, false, RewardsScreenModule.INSTANCE))).getKoin();
        final List<FensaRiaNavigationEvent> routed = new ArrayList<>();
        // The router only appends to routed and does not navigate, so the assertions can count and
        // compare exactly what the handler forwarded.
        final ResultHandler<FensaRiaNavigationEvent> router = routed::add;
        // No qualifier is given, and the EventSourceLambda is the parameter set handed to the
        // module's definition, which is how this router ends up inside the resolved controller.
        final NavigationController controller = (NavigationController) koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class),
                null, new EventSourceLambda(router));
        final RewardsEventHandler handler = new RewardsEventHandler(controller);

        final FensaRiaNavigationEvent claimed = new FensaRiaNavigationEvent.ClaimSuccessSnackbar();
        handler.onAction(new ItemAction(card(claimed), null));
        // This card's action argument is a plain string. The count of one below shows that the
        // handler skipped it.
        handler.onAction(new ItemAction(card("not an event"), null));

        assertEquals(1, routed.size());
        assertEquals(claimed, routed.get(0));
    }

    /**
     * Every other constructor argument is fixed, so the two taps differ only in the card's action
     * argument.
     */
    private static CardReward1Item card(final Object actionArgument) {
        return new CardReward1Item(actionArgument, "reward", TextBinder.EMPTY, new FlexImage(), false, null, true, true,
                false, TextBinder.EMPTY, null, null);
    }
}
