/*
 * Drives the IxleTra menu screen from a MenuActivityViewState. The constructor inflates the layout
 * without a parent and wraps the router and this view in an IxleTraActions. It also installs an
 * IxleTraEventHandler as the embedded message's listener, so message events come back through that
 * bundle. render sets the footer, submit button, delivery minimum banner and loading state, then
 * passes the message state on. showMenu, which also runs on cancel and dismiss, moves from the
 * loading indicator to the menu.
 */
package app.talnodor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.base2.AppUtils;


import com.meldelia.levelup.ui.databinding.LevelupActivityIxleTraMenuBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraDeliveryMinimumBinding;

import menu.MenuActivityViewState;

import app.message.BoundStateHolder;
import app.message.EmbeddedMessageViewState;
import app.message.ViewStateFactory;

import app.menu5.NavigationEvent;

import kotlin.jvm.internal.Reflection;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;


import text.TextBinder;

import app.ui.base2.BaseViewHolder;

public final class IxleTraMenuView extends BaseViewHolder implements IxleTraView {
    public final IxleTraActions actions;
    public final BoundStateHolder<Object, ?> embeddedMessage;
    public final ResultHandler<NavigationEvent> navigationRouter;

    public IxleTraMenuView(LayoutInflater inflater, ViewStateFactory viewStateFactory, ResultHandler resultRouter) {
        super(AppUtils.inflateBinding(inflater, null, Reflection.getOrCreateKotlinClass(LevelupActivityIxleTraMenuBinding.class)));
        // The parameter is checked under the name navigationRouter. A null router throws here,
        // before actions or the message holder are built.
        Intrinsics.checkNotNullParameter(resultRouter, "navigationRouter");
        this.navigationRouter = resultRouter;
        // `this` is handed over before the constructor finishes. IxleTraActions only stores the
        // reference, which makes this workable.
        this.actions = new IxleTraActions(resultRouter, this);
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = ((LevelupActivityIxleTraMenuBinding) this.binding).embeddedMessage;
        Intrinsics.checkNotNullExpressionValue(levelupLayoutEmbeddedMessageBinding, "binding.sampleEmbeddedMessageContainer");
        BoundStateHolder bind = viewStateFactory.create(levelupLayoutEmbeddedMessageBinding);
        // The listener is set on the holder before the holder is stored, so it is already in place
        // for any later render.
        bind.listener = new IxleTraEventHandler(this);
        this.embeddedMessage = bind;
    }

    @Override
    public final void render(Object obj) {
        MenuActivityViewState state = (MenuActivityViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        LevelupActivityIxleTraMenuBinding levelupActivityIxleTraMenuBinding = (LevelupActivityIxleTraMenuBinding) this.binding;
        // 0 and 8 are View.VISIBLE and View.GONE, so with no submit button the footer is removed
        // from layout, not just made invisible.
        levelupActivityIxleTraMenuBinding.menuFooter.setVisibility(state.showSubmitButton ? 0 : 8);
        Button reviewOrderButton = levelupActivityIxleTraMenuBinding.reviewOrderButton;
        Intrinsics.checkNotNullExpressionValue(reviewOrderButton, "");
        TextBinder.bind(reviewOrderButton, state.submitButtonText);
        // A new listener is attached on every render and captures that state, so a tap sends the
        // navigation event from the most recent render.
        reviewOrderButton.setOnClickListener(v -> this.navigationRouter.handle(state.submitOrderNavigationEvent));
        LevelupIxleTraDeliveryMinimumBinding levelupIxleTraDeliveryMinimumBinding = ((LevelupActivityIxleTraMenuBinding) this.binding).deliveryMinimum;
        View levelupIxleTraDeliveryMinimum = levelupIxleTraDeliveryMinimumBinding.container;
        Intrinsics.checkNotNullExpressionValue(levelupIxleTraDeliveryMinimum, "sampleIxleTraDeliveryMinimum");
        levelupIxleTraDeliveryMinimum.setVisibility(state.deliveryMinimumBanner.show ? 0 : 8);
        TextView levelupIxleTraDeliveryMinimumMessage = levelupIxleTraDeliveryMinimumBinding.message;
        Intrinsics.checkNotNullExpressionValue(levelupIxleTraDeliveryMinimumMessage, "sampleIxleTraDeliveryMinimumMessage");
        TextBinder.bind(levelupIxleTraDeliveryMinimumMessage, state.deliveryMinimumBanner.message);
        // Only a true flag changes anything: it shows the menu and hides loading. A false flag
        // leaves both views as they were, so render never brings loading back once it has been
        // hidden here or by showMenu.
        if (state.disableLoading) {
            LevelupActivityIxleTraMenuBinding levelupActivityIxleTraMenuBinding2 = (LevelupActivityIxleTraMenuBinding) this.binding;
            levelupActivityIxleTraMenuBinding2.menuContainer.setVisibility(View.VISIBLE);
            levelupActivityIxleTraMenuBinding2.loading.getRoot().setVisibility(View.GONE);
        }
        EmbeddedMessageViewState messageViewState = state.messageViewState;
        this.embeddedMessage.render(messageViewState);
    }

    // Swaps the progress indicator for the menu if it is still showing.
    public final void showMenu() {
        LevelupActivityIxleTraMenuBinding levelupActivityIxleTraMenuBinding = (LevelupActivityIxleTraMenuBinding) this.binding;
        // Visibility 0 is View.VISIBLE. If loading is already hidden, the menu is left untouched.
        if (levelupActivityIxleTraMenuBinding.loading.getRoot().getVisibility() == 0) {
            levelupActivityIxleTraMenuBinding.loading.getRoot().setVisibility(View.GONE);
            levelupActivityIxleTraMenuBinding.menuContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDismiss() {
        showMenu();
    }

    @Override
    public final void setTitle(String title) {
        // The title is only null-checked, and nothing on screen changes.
        Intrinsics.checkNotNullParameter(title, "title");
    }

    @Override
    public final void onCancel() {
        showMenu();
    }
}
