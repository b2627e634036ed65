package app.ui.base2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for holders built from a view binding; the view, context and resources all come from the
 * binding's root and are fixed at construction.
 */
public abstract class BaseViewHolder<VS, VE, B extends ViewBinding> {
    public final B binding;
    public final Context context;
    public EventListener2<VE> listener;
    public final Resources resources;
    public final View view;

    public BaseViewHolder(B binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.view = root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.context = context;
        Resources resources = root.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        this.resources = resources;
    }

    /**
     * Events are dropped without error until a listener has been assigned, because listener starts
     * out null.
     */
    public final void dispatch(VE event) {
        EventListener2<VE> eventListener2 = this.listener;
        if (eventListener2 != null) {
            eventListener2.onEvent(event);
        }
    }

    public abstract void render(VS vs);

    // Names the screens use for the members above.

    /** Renders the view state; see {@link #render}. */
    public void bind(VS vs) {
        render(vs);
    }

    /** Renders the view state; see {@link #render}. */
    public final void update(VS vs) {
        render(vs);
    }

    /** An observer that renders each view state it receives. */
    public final Observer<VS> asObserver() {
        return this::render;
    }

    /** The {@link #listener} that receives this holder's events. */
    public final EventListener2<VE> getEventListener() {
        return listener;
    }

    public final void setEventListener(EventListener2<VE> eventListener) {
        listener = eventListener;
    }

    /** The {@link #listener} that receives this holder's events. */
    public final EventListener2<VE> getEventConsumer() {
        return listener;
    }

    public final void setEventConsumer(EventListener2<VE> eventConsumer) {
        listener = eventConsumer;
    }
}
