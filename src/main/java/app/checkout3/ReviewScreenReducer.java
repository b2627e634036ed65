/*
 * Builds the whole review-order view state from a checkout state by combining the injected button
 * mapper's result with list items from the section factory. Each section is an ItemsProvider, and
 * its items are appended in the order the factory returns them, giving one flat list for the
 * screen. The empty state skips sections entirely. All five collaborators are required and fixed
 * at construction.
 */
package app.checkout3;

import app.checkout.CheckoutState;
import app.checkout.review2.SectionFactory;
import app.config.OrderingSettings;
import app.ixletra.checkout.ReviewOrderButtonState;
import app.ixletra.checkout.ReviewOrderViewState;
import app.evvevo.IxleTraPreferences;
import listing.ItemsProvider;
import menu2.MenuSettings;

import kotlin.collections.CollectionsKt;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ReviewScreenReducer implements ViewStateMapper {
    public final ViewStateMapper<CheckoutState, ReviewOrderButtonState> buttonStateReducer;
    public final IxleTraPreferences checkoutConfiguration;
    public final MenuSettings menuConfiguration;
    public final OrderingSettings orderConfiguration;
    public final SectionFactory sectionFactory;

    public ReviewScreenReducer(ViewStateMapper<CheckoutState, ReviewOrderButtonState> viewStateMapper, IxleTraPreferences ixleTraPreferences, MenuSettings menuSettings, OrderingSettings orderingSettings, SectionFactory sectionFactory) {
        Intrinsics.checkNotNullParameter(viewStateMapper, "buttonStateReducer");
        Intrinsics.checkNotNullParameter(ixleTraPreferences, "checkoutConfiguration");
        Intrinsics.checkNotNullParameter(menuSettings, "menuConfiguration");
        Intrinsics.checkNotNullParameter(orderingSettings, "orderConfiguration");
        Intrinsics.checkNotNullParameter(sectionFactory, "sectionFactory");
        this.buttonStateReducer = viewStateMapper;
        this.checkoutConfiguration = ixleTraPreferences;
        this.menuConfiguration = menuSettings;
        this.orderConfiguration = orderingSettings;
        this.sectionFactory = sectionFactory;
    }

    @Override // mapping.ViewStateMapper
    public final Object mapToViewState(Object obj) {
        CheckoutState checkoutState = (CheckoutState) obj;
        Intrinsics.checkNotNullParameter(checkoutState, "domainState");
        if (checkoutState instanceof CheckoutState.Empty) {
            // An empty checkout shows only the button state, and the section factory is never
            // called for it.
            return new ReviewOrderViewState(this.buttonStateReducer.mapToViewState(checkoutState), 6);
        }
        // The button is mapped before the sections. If the mapper throws for a state, as
        // ButtonStateReducer does for Initial and Loading, no sections are built.
        ReviewOrderButtonState buttonState = this.buttonStateReducer.mapToViewState(checkoutState);
        Iterable createSections = this.sectionFactory.createSections(checkoutState, this.checkoutConfiguration, this.menuConfiguration, this.orderConfiguration);
        ArrayList arrayList = new ArrayList<>();
        for (ItemsProvider itemsProvider : (Iterable<ItemsProvider>) createSections) {
            CollectionsKt.addAll(arrayList, itemsProvider.items());
        }
        // The last flag is true only for Updating, not for UpdatingTip.
        return new ReviewOrderViewState(buttonState, arrayList, checkoutState instanceof CheckoutState.Updating);
    }
}
