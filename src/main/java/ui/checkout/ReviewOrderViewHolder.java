/*
 * Drives the review order screen. The constructor inflates the binding, wires the list's adapter,
 * animator and swipe handling, and registers a listener so router events come back through
 * dispatch. Each render call then applies a ReviewOrderViewState to the two overlay buttons, the
 * list contents and the loading indicator, and smooth-scrolls to the top when an error banner
 * group is present. ButtonClickListener and the secondary-button lambda both route actions through
 * the shared actionRouter.
 */
package ui.checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentReviewOrderBinding;
import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;

import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.CardGroupAdapter;
import ui.feed.ListItem;
import ui.feed.VerticalItemGroup;

import java.util.Iterator;
import java.util.List;

import app.ixletra.checkout.ReviewOrderButtonState;
import app.ixletra.checkout.ReviewOrderViewState;

import app.swipe.SwipeCallback;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class ReviewOrderViewHolder extends BaseViewHolder<Object, app.ixletra.checkout.ReviewOrderViewEvent, LevelupFragmentReviewOrderBinding> {

    @NonNull
    public final CardGroupAdapter adapter;
    @NonNull
    public final ReviewOrderActionRouter actionRouter;

    public ReviewOrderViewHolder(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            @NonNull final CardGroupAdapter adapter,
            @NonNull ReviewOrderActionRouter actionRouter,
            SwipeCallback swipeCallback) {
        super((LevelupFragmentReviewOrderBinding) AppUtils.inflateBinding(
                inflater, parent, Reflection.getOrCreateKotlinClass(LevelupFragmentReviewOrderBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(actionRouter, "actionRouter");
        this.adapter = adapter;
        this.actionRouter = actionRouter;
        // The adapter set here is the same CardGroupAdapter that render later feeds through
        // submitItems.
        RecyclerView recyclerView = ((LevelupFragmentReviewOrderBinding) binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
        SimpleItemAnimator it = new DefaultItemAnimator();
        // Turning change animations off makes changed items rebind in place instead of
        // cross-fading between old and new views.
        it.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(it);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        // With this holder registered as handler, events raised by routed actions arrive at
        // dispatch via ReviewOrderItemListener.
        actionRouter.setActionHandler(new ReviewOrderItemListener(this));
    }

    @Override
    public final void render(Object obj) {
        ReviewOrderViewState state = (ReviewOrderViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        List<ListItem> list = state.items;
        ReviewOrderButtonState buttonState = state.buttonState;
        ButtonOverlay overlay = (((LevelupFragmentReviewOrderBinding) binding).overlay);
        Intrinsics.checkNotNullExpressionValue(overlay, "binding.buttonOverlay");
        AppCompatButton primaryButton = overlay.getPrimaryButton();
        primaryButton.setEnabled(buttonState.enablePrimaryButton);
        TextBinder.bind(primaryButton, buttonState.primaryButtonText);
        // A new listener is set on every render, so a click uses this render's button state and
        // item list.
        primaryButton.setOnClickListener(new ButtonClickListener(buttonState, this, list));
        AppCompatButton secondaryButton = overlay.getSecondaryButton();
        // The secondary button is visible only when showSecondaryButton is true; otherwise it is
        // gone and takes no space.
        secondaryButton.setVisibility(buttonState.showSecondaryButton ? 0 : 8);
        TextBinder.bind(secondaryButton, buttonState.secondaryButtonText);
        // Unlike the primary button, a secondary click never triggers the scroll check, and a null
        // secondary action makes the click a no-op.
        secondaryButton.setOnClickListener(v -> { if (buttonState.secondaryButtonAction != null) actionRouter.route(buttonState.secondaryButtonAction, null); });
        CardGroupAdapter.submitItems(adapter, list, null, 2, null);
        View progress = ((LevelupFragmentReviewOrderBinding) binding).loading.getRoot();
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress.progress");
        progress.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        // Runs after the items are submitted, so every render with an error banner group asks for
        // a scroll, not only the first.
        scrollToTopIfNeeded(list);
    }

    /**
     * Scrolls the list to the top when it has more than one item and one of them is a
     * {@link VerticalItemGroup} that starts with an {@link AlertInsetBannerErrorItem}.
     */
    public final void scrollToTopIfNeeded(@NonNull List<? extends ListItem> items) {
        // Example: in a two-item list whose second item is a VerticalItemGroup with an
        // AlertInsetBannerErrorItem as its first child, the flag becomes true. A list of one item
        // never scrolls, whatever it holds.
        boolean shouldScroll = false;
        if (items.size() > 1) {
            Iterator<? extends ListItem> it = items.iterator();
            while (it.hasNext()) {
                ListItem next = it.next();
                if (next instanceof VerticalItemGroup
                        && !((VerticalItemGroup) next).items.isEmpty()
                        && ((VerticalItemGroup) next).items.get(0) instanceof AlertInsetBannerErrorItem) {
                    shouldScroll = true;
                    break;
                }
            }
        }
        if (shouldScroll) {
            RecyclerView.LayoutManager layoutManager = (((LevelupFragmentReviewOrderBinding) binding).recyclerView).getLayoutManager();
            // If no layout manager is attached, no scroll happens.
            if (layoutManager != null) {
                layoutManager.smoothScrollToPosition((((LevelupFragmentReviewOrderBinding) binding).recyclerView), null, 0);
            }
        }
    }
}
