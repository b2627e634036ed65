package app.ui.snackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.qr.AppConfiguration;
import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import text.TextResource;


import java.util.Objects;

/**
 * Shows a Material snackbar for a SnackbarEvent. It styles the snackbar from theme attributes with
 * fallbacks, then optionally re-anchors it and adds an action.
 */
public final class SnackbarPresenter {
    /**
     * Anchor view to show the snack bar above.
     */
    public final Function0<View> anchorViewFactory;

    /**
     * The event handler for events on the snack bar.
     */
    public final EventListener2<Object> eventSender;

    /**
     * The view to use as the container of the snack bar.
     */
    public final Function0<View> containerViewFactory;

    /**
     * The style of the snackbar.
     */

    public final AppConfiguration style;

    public SnackbarPresenter(final Function0<View> containerViewFactory,
                             final EventListener2<Object> eventSender,
                             final Function0<View> anchorViewFactory) {
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        Intrinsics.checkNotNullParameter(anchorViewFactory, "anchorViewFactory");
        // The container factory is not null-checked here. show() calls it directly, so a null
        // factory fails only when showing.
        this.containerViewFactory = containerViewFactory;
        this.style = DefaultStyle.instance;
        this.eventSender = eventSender;
        this.anchorViewFactory = anchorViewFactory;
    }

    /**
     * Show the snackbar.
     *
     * @param viewEvent the configured event whose fields will be rendered.
     */
    public void show(final SnackbarEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");

        // The container view must be non-null. Its context resolves both the body and the action
        // text.
        final View view = this.containerViewFactory.invoke();
        final AppConfiguration style = this.style;
        final TextResource textResource = viewEvent.bodyText;
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context");

        final CharSequence text = textResource.resolve(context);
        final int duration = viewEvent.duration;
        Objects.requireNonNull(style);
        Intrinsics.checkNotNullParameter(text, "text");

        Snackbar snackbar = Snackbar.make(view, text, duration);

        final Context context2 = snackbar.getContext();// Snackbar.context
        Intrinsics.checkNotNullExpressionValue(context2, "snackbar.context");

        // Attributes are read from the snackbar's own context through the style's defStyleAttr.
        // Indices 0–3 below are positions in VelteToItems.snackbarAttrs.
        final TypedArray attrs = context2.obtainStyledAttributes(null, R.styleable.LevelUpSnackbar, style.defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attrs, "context.obtainStyledAttr\u2026nackbar, defStyleAttr, 0)");

        // Falls back to neutral_background_3 when the theme leaves index 1 unset.
        ColorStateList backgroundTintList = ColorStateList.valueOf(attrs.getColor(1, ContextCompat.getColor(context2, R.color.neutral_background_3)));

        snackbar.getView().setBackgroundTintList(backgroundTintList);

        View view2 = snackbar.getView(); // Snackbar.view
        Intrinsics.checkNotNullExpressionValue(view2, "snackbar.view");
        final View findViewById = view2.findViewById(R.id.snackbar_action);
        // If the action or text view is missing or is not a TextView, its styling is skipped
        // instead of failing.
        final TextView textView = findViewById instanceof TextView ? (TextView) findViewById : null;
        if (textView != null) {
            textView.setTextAppearance(attrs.getResourceId(0, R.style.LevelUp_Design_Component_Snackbar1_Action_Text));
        }
        final View view3 = snackbar.getView(); // Snackbar.view
        Intrinsics.checkNotNullExpressionValue(view3, "snackbar.view");

        final View findViewById2 = view3.findViewById(R.id.snackbar_text);
        TextView textView2 = findViewById2 instanceof TextView ? (TextView)findViewById2 : null;
        if (textView2 != null) {
            textView2.setTextAppearance(
                    attrs.getResourceId(
                            2, R.style.LevelUp_Design_Component_Snackbar1_Body_Text
                    )
            );
            // The body is capped at the line count from index 3, or 2 lines when that is unset.
            textView2.setMaxLines(
                    attrs.getInt(3, 2)
            );
        }
        // The array must not be read after this, so every attribute read comes first.
        attrs.recycle();

        final View anchorView = this.anchorViewFactory.invoke();
        if (anchorView != null) {
            // The layout listener in g is removed from the previous view in f before being added
            // to the new anchor. Otherwise it would stay registered on a view that no longer
            // anchors the snackbar.
            // setAnchorView moves the snackbar's layout listener from the old anchor to the new one.
            snackbar.setAnchorView(anchorView);
        }

        // The action text is resolved only when an action is shown. Clicks go to a ClickDispatcher
        // built from this presenter and event.
        if (viewEvent.showAction) {
            final TextResource actionText = viewEvent.actionText;
            final Context actionContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(actionContext, "containerView.context");

            CharSequence spaceSequence = actionText.resolve(actionContext);
            snackbar.setAction(spaceSequence, v -> this.eventSender.onEvent(viewEvent.actionArgument));
        }

        // Runs last, after styling, anchoring and the action are set up.
        snackbar.show();

    }


    /**
     * Set bits of {@code i10} replace the event sender (4) and the anchor view factory (8) with their defaults.
     */
    public SnackbarPresenter(Function0 function0,
                             EventListener2 eventListener2,
                             Function0 function02,
                             int i10) {
        // Bit 4 swaps in NoOpEventSender and bit 8 swaps in NullProvider. The container factory
        // never gets a default.
        this(function0,
                (i10 & 4) != 0 ? NoOpEventSender.instance : eventListener2,
                (i10 & 8) != 0 ? NullProvider.instance : function02);
    }
}
