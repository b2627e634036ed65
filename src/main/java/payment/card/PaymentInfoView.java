/*
 * Payment info screen view. The constructor inflates the layout and wires the embedded message,
 * the list adapter, swipe handling and the action router, so each of these sources feeds dispatch.
 * render copies a PaymentInfoViewState onto those views and shows the progress indicator and the
 * list alternately.
 */
package payment.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.routing.NavigationHolder;
import app.swipe.SwipeCallback;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.databinding.LevelupFragmentPaymentInfoBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import payment.info.PaymentInfoEvent;
import payment.info.PaymentInfoViewState;

import paymentinfo.ui.ModalProvider;

import kotlin.jvm.internal.Reflection;

import ui.feed.FeedAdapter;
import app.ui.base2.AppUtils;

public final class PaymentInfoView extends BaseViewHolder<PaymentInfoViewState, PaymentInfoEvent, LevelupFragmentPaymentInfoBinding> {
    public final FeedAdapter adapter;
    public final BoundStateHolder<Object, ?> embeddedMessage;

    public PaymentInfoView(LayoutInflater inflater, ViewGroup container, NavigationHolder actionRouter, FeedAdapter adapter, ViewStateFactory viewStateFactory, SwipeCallback swipeCallback) {
        // The binding must be inflated inside the super call, because this.binding is read by
        // every later step of the constructor.
        super((LevelupFragmentPaymentInfoBinding) AppUtils.inflateBinding(inflater, container, Reflection.getOrCreateKotlinClass(LevelupFragmentPaymentInfoBinding.class)));
        this.adapter = adapter;

        final LevelupLayoutEmbeddedMessageBinding embeddedBinding = ((LevelupFragmentPaymentInfoBinding) this.binding).levelupEmbeddedMessageContainer;
        Intrinsics.checkNotNullExpressionValue(embeddedBinding, "binding.levelupEmbeddedMessageContainer");
        // The factory must be a ModalProvider; any other ViewStateFactory throws
        // ClassCastException here.
        BoundStateHolder<Object, ?> embeddedHolder = ((ModalProvider) viewStateFactory).create(embeddedBinding);

        // Every event from the embedded message, whatever it carries, is turned into
        // PaymentInfoEvent.Start.
        embeddedHolder.listener = new EventListener2<Object>() {
            @Override
            public void onEvent(Object event) {
                PaymentInfoView.this.dispatch(PaymentInfoEvent.Start.INSTANCE);
            }
        };

        this.embeddedMessage = embeddedHolder;

        RecyclerView recyclerView = ((LevelupFragmentPaymentInfoBinding) this.binding).levelupPaymentInfoRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.levelupPaymentInfoRecyclerView");

        recyclerView.setAdapter(adapter);

        // Sends swipe gestures on list rows to swipeCallback.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

        // Takes over the router's listener, replacing any earlier one, so events routed there
        // reach this view's dispatch.
        actionRouter.eventListener = new EventListener2<PaymentInfoEvent>() {
            @Override
            public void onEvent(PaymentInfoEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaymentInfoView.this.dispatch(it);
            }
        };
    }

    @Override
    public final void render(PaymentInfoViewState state) {
        // The trailing 2 tells the Kotlin default-argument helper to use the default for its
        // second parameter, which is why null is passed in that slot.
        FeedAdapter.submitItems$default(this.adapter, state.items, null, 2, null);
        this.embeddedMessage.bind(state.messageViewState);
        boolean loading = state.loading;
        View levelupPaymentInfoRecyclerView;
        View view = ((LevelupFragmentPaymentInfoBinding) this.binding).loadingView.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        // 0 and 8 are View.VISIBLE and View.GONE. While loading, the progress view shows and the
        // list is gone; otherwise the reverse, so only one of them is visible at a time.
        view.setVisibility(loading ? ((byte) 0) : ((byte) 8));

        levelupPaymentInfoRecyclerView = ((LevelupFragmentPaymentInfoBinding) this.binding).levelupPaymentInfoRecyclerView;
        Intrinsics.checkNotNullExpressionValue(levelupPaymentInfoRecyclerView, "levelupPaymentInfoRecyclerView");
        View view2 = levelupPaymentInfoRecyclerView;
        view2.setVisibility(loading ? ((byte) 8) : ((byte) 0));
    }
}
