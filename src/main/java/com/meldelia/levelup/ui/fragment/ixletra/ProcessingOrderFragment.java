/*
 * Shows a waiting screen while an order is placed. A tinted frame animation loops, and a text view
 * steps through messages from a TimedMessageQueue built from resource ids in the arguments. Each
 * message's animation set has this fragment as its listener, so onAnimationEnd pulls the next
 * message and schedules another set, chaining until the queue's position reaches its size.
 * Alongside this, a ProcessingOrderTimer is started with this fragment and a delay from resources,
 * and onStop cancels it. showNetworkError reveals a warning and a button that leads to
 * confirmLeave. onViewCreated must run before onStop or showNetworkError, since it assigns the
 * views, queue and timer they use.
 */
package com.meldelia.levelup.ui.fragment.ixletra;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import menu.BundleKeys;
import build.BuildHelpers;
import app.evdafen.NamedCount;
import app.evdafen.ProcessingOrderTimer;
import app.evdafen.TimedMessageQueue;
import app.analytics.AnalyticsBridge;
import app.analytics.SubmitOrderFailed;
import views.ViewUtils;
import evdafen.IxleTraPresenter;
import androidx.core.content.ContextCompat;
import app.flow.HomeFlow;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;

/**
 * Fragment to show while an Order Ahead transaction is processing.
 * Updates the loading text at the end of each {@link Animation}.
 */
public class ProcessingOrderFragment extends Fragment implements Animation.AnimationListener {

    /**
     * String array resource for the {@link Animation} messages.
     */
    public static final String messageArrayIdKey = BundleKeys.key(ProcessingOrderFragment.class, "messageArrayId");

    /**
     * Integer array resource for the {@link Animation} minimum duration values.
     * This must be in the same order as {@code messageArrayId}
     */
    public static final String messageDurationArrayIdKey = BundleKeys.key(ProcessingOrderFragment.class, "messageDurationArrayId");

    /**
     * Integer value for the ordering of the messages in the queue.
     */
    public static final String messageLoopTypeKey = BundleKeys.key(ProcessingOrderFragment.class, "messageLoopType");

    /**
     * Frame-animation image; onViewCreated gives it the processing drawable as its background and
     * starts it.
     */
    public ImageView animationView;

    public ImageView errorIconView;

    /**
     * Hidden until showNetworkError runs; its visibility also serves as the record that the
     * warning was already shown.
     */
    public TextView networkMessageView;

    /**
     * Made visible by showNetworkError with the check-back-later text; a click on it opens
     * confirmLeave.
     */
    public Button dismissButton;

    /**
     * Text view to update at the end of each {@link Animation}.
     */
    public TextView updateTextView;

    /**
     * List of messages to cycle through.
     */
    public TimedMessageQueue messageQueue;

    /**
     * Network error warning timer.
     */
    public CountDownTimer networkErrorTimer;

    public IxleTraPresenter processingState;

    /**
     * Set the animation on the view when added.
     *
     * @param view the target view
     * @param animationResource the resource animation id
     */
    public final void setAnimationFromResource(
            final View view,
            final int animationResource) {
        // A fresh Animation is loaded on each call. setAnimation only attaches it, so it runs from
        // the view's next draw rather than starting here.
        final Animation animation = AnimationUtils.loadAnimation(getContext(), animationResource);
        view.setAnimation(animation);
    }

    /**
     * Show a message to the user indicating a potential issue with their network connection.
     */
    public final void showNetworkError() {
        // Visibility is the once-only guard: after the first call makes the view VISIBLE, later
        // calls change nothing and log no second SubmitOrderFailed event.
        final boolean hasShownErrorMessage = networkMessageView.getVisibility() == View.VISIBLE;
        if (!hasShownErrorMessage) {
            networkMessageView.setText(R.string.levelup_order_ahead_processing_order_network_message);
            networkMessageView.setVisibility(View.VISIBLE);
            setAnimationFromResource(networkMessageView, R.anim.levelup_window_slide_up);
            dismissButton.setOnClickListener(v -> confirmLeave());
            dismissButton.setText(R.string.levelup_order_ahead_processing_order_action_button_check_back_later);
            dismissButton.setVisibility(View.VISIBLE);
            // The event carries the same network message string that the user sees.
            AnalyticsBridge.logEvent(new SubmitOrderFailed(getResources().getString(R.string.levelup_order_ahead_processing_order_network_message)));
        }
    }

    /**
     * The "check back later" button (the R8-merged IndexedClickListener kind 4): asks whether to leave while the order
     * is still being placed. Stay only closes the dialog; Leave opens home, and the order keeps processing on the
     * server.
     */
    public final void confirmLeave() {
        // requireContext throws if the fragment is no longer attached when the button is clicked.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.levelup_order_ahead_processing_order_alert_title);
        builder.setMessage(R.string.levelup_order_ahead_processing_order_alert_message);
        builder.setNegativeButton(R.string.levelup_order_ahead_processing_order_alert_negative_button, null);
        builder.setPositiveButton(R.string.levelup_order_ahead_processing_order_alert_positive_button,
                (dialog, which) -> ui.NavigationViewModelsKt.activityNavigator(requireActivity()).openFlows(new HomeFlow()));
        builder.show();
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // Once the position reaches the message count, no further set is attached, so the set that
        // just ended was the last one in the chain.
        if (messageQueue != null && messageQueue.position < messageQueue.messages.size()) {
            final NamedCount message = messageQueue.nextMessage();
            updateTextView.setText(message.name);
            final View view = updateTextView;
            // count is the message's minimum display time in milliseconds, taken from the duration
            // array at the same index as its text.
            final int duration = message.count;
            final Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.levelup_fade_in);
            final Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.levelup_fade_out);
            // The fade-out waits count ms from the start of the set. Example: a count of 3000
            // starts the fade-out 3000 ms after the fade-in begins, and the set ends when that
            // fade-out finishes.
            fadeOut.setStartOffset(duration);

            // Passing false lets each child keep its own interpolator. The set ends only after its
            // delayed fade-out, so the listener fires once per message.
            final AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(fadeIn);
            animationSet.addAnimation(fadeOut);
            // Registering this fragment closes the loop: the end of this set calls onAnimationEnd
            // again for the next message.
            animationSet.setAnimationListener(this);
            view.setAnimation(animationSet);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // Not needed
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // Not needed
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.levelup_fragment_order_ahead_processing_order, container, false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the network-warning countdown when the fragment leaves the screen; the timer is
        // assigned in onViewCreated, which must have run first.
        networkErrorTimer.cancel();
        // Replaces the current message set on the text view with a slide-down that has no
        // listener, so no further message is scheduled from it.
        setAnimationFromResource(updateTextView, R.anim.levelup_window_slide_down);
    }

    @Override
    public final void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set instance variables from the view.
        updateTextView = (TextView) ViewUtils.findRequired(view, R.id.levelup_processing_order_update_text);
        networkMessageView = (TextView) ViewUtils.findRequired(view, R.id.levelup_processing_order_network_message);
        dismissButton = (Button) ViewUtils.findRequired(view, R.id.levelup_processing_order_dismiss_button);
        errorIconView = (ImageView) ViewUtils.findRequired(view, R.id.levelup_processing_order_error_icon);
        animationView = (ImageView) ViewUtils.findRequired(view, R.id.levelup_processing_order_animation);

        final BaseBundle bundle = getArguments();
        // The arguments must be non-null. A missing key reads as 0, which is not a valid array
        // resource, so the lookups below would throw.
        final int messageArrayId = bundle.getInt(messageArrayIdKey);
        final int messageDurationArrayId = bundle.getInt(messageDurationArrayIdKey);
        final int queueLoopType = bundle.getInt(messageLoopTypeKey);

        final String[] messageStrings = getResources().getStringArray(messageArrayId);
        final int[] messageDurations = getResources().getIntArray(messageDurationArrayId);
        // The queue takes a list of boxed durations, so the int array is copied into it element by
        // element.
        final ArrayList<Integer> messageDurationList = new ArrayList<>();
        for (final int d : messageDurations) {
            messageDurationList.add(d);
        }

        // queueLoopType is passed straight through, and TimedMessageQueue decides how the messages
        // are ordered.
        messageQueue = new TimedMessageQueue(messageStrings, messageDurationList, queueLoopType);

        // Play the animation
        animationView.setBackgroundResource(R.drawable.levelup_processing_order_animation);
        // The cast requires the drawable set just above to be a frame animation; any other
        // drawable throws ClassCastException here.
        final AnimationDrawable frameAnimation = (AnimationDrawable) animationView.getBackground();
        // SRC_IN recolours every frame with the single colour resource while keeping each frame's
        // alpha shape.
        frameAnimation.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.levelup_processing_order_animation_color),
                PorterDuff.Mode.SRC_IN);
        frameAnimation.start();

        final int millisUntilNetworkErrorMessage = getResources()
                .getInteger(R.integer.levelup_processing_order_millis_until_network_error);

        // start returns the timer itself, so the stored reference is the running timer that onStop
        // later cancels.
        networkErrorTimer = new ProcessingOrderTimer(this, millisUntilNetworkErrorMessage).start();

        // If there no messages to show, we're done here.
        if (messageQueue != null && messageQueue.position < messageQueue.messages.size()) {
            // Show the first message right away
            final NamedCount firstMessage = messageQueue.nextMessage();
            // The first message is set at once, so the text is not blank while its entry animation
            // waits.
            updateTextView.setText(firstMessage.name);
            // Test builds get the first message with no animation set, so no listener fires and
            // the text never advances.
            if (!BuildHelpers.isTestBuild(requireContext())) {
                final View loadingView = updateTextView;
                final int duration = firstMessage.count;
                final AnimationSet animationSet = new AnimationSet(false);
                final Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.levelup_window_slide_up);
                // Only the first message's entry is delayed by this resource offset; later
                // messages fade in at the start of their set.
                slideUp.setStartOffset(
                        getResources().getInteger(R.integer.levelup_dynamic_loading_text_enter_start_offset));
                final Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.levelup_fade_out);
                // Example: with durations {2000, 3000}, the first message slides up and begins
                // fading 2000 ms into its set. The end of that set shows the second message, which
                // starts fading 3000 ms into its own set.
                fadeOut.setStartOffset(duration);
                animationSet.addAnimation(slideUp);
                animationSet.addAnimation(fadeOut);
                animationSet.setAnimationListener(this);
                loadingView.setAnimation(animationSet);
            }
        }

    }
}
