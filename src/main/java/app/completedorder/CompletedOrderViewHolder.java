/*
 * Binds the completed-order screen: a RecyclerView fed by a CardGroupAdapter, an embedded message
 * view and a loading overlay. The constructor inflates the fragment binding, wraps the embedded
 * message layout in a state holder from ViewStateFactory and attaches the adapter. render then
 * pushes each CompletedOrderViewState into all three. Message events go back out through dispatch
 * as a single ViewEvent.MessageAction.
 */
package app.completedorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.delivery.ViewEvent;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;


import com.meldelia.levelup.ui.databinding.LevelupFragmentCompletedOrderBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import ui.feed.CardGroupAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class CompletedOrderViewHolder extends BaseViewHolder {
    public final CardGroupAdapter adapter;
    public final BoundStateHolder<Object, ?> messageView;

    public CompletedOrderViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, CardGroupAdapter cardGroupAdapter) {
        // The binding is inflated and handed to BaseViewHolder before any field is set, so
        // this.binding is ready when the message and list views are read below.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentCompletedOrderBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(cardGroupAdapter, "adapter");
        this.adapter = cardGroupAdapter;
        LevelupLayoutEmbeddedMessageBinding messageBinding = ((LevelupFragmentCompletedOrderBinding) this.binding).embeddedMessage;
        Intrinsics.checkNotNullExpressionValue(messageBinding, "binding.levelupEmbeddedMessageContainer");
        BoundStateHolder create = viewStateFactory.create(messageBinding);
        // The event payload is ignored: whatever the message view emits, one MessageAction is
        // dispatched, so receivers cannot tell different message events apart.
        create.listener = new EventListener2<Object>() {
            @Override // app.ui.base2.EventListener2
            public final void onEvent(Object obj) {
                CompletedOrderViewHolder.this.dispatch(ViewEvent.MessageAction.INSTANCE);
            }
        };
        this.messageView = create;
        RecyclerView recyclerView = ((LevelupFragmentCompletedOrderBinding) this.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.levelupCompletedOrderRecyclerView");
        recyclerView.setAdapter(cardGroupAdapter);
    }

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        CompletedOrderViewState completedOrderViewState = (CompletedOrderViewState) obj;
        Intrinsics.checkNotNullParameter(completedOrderViewState, "state");
        // Every render submits the full item list, the message and the loading flag, so each state
        // must carry all three.
        CardGroupAdapter.submitItems(this.adapter, completedOrderViewState.items, null, 2, null);
        this.messageView.render(completedOrderViewState.message);
        ((LevelupFragmentCompletedOrderBinding) this.binding).loading.layout.setVisibility(completedOrderViewState.loading ? View.VISIBLE : View.GONE);
    }
}
