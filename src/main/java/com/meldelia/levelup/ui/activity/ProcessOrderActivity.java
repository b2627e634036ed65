/*
 * Shows order processing and drives it through the IxleTraPresenter held in presenter, which must
 * be set before onResume. Each resume points the presenter at this activity and subscribes to the
 * first order configuration from its store. startProcessing turns that configuration into either
 * an order submission or a poll of an already placed order, adding ProcessingOrderFragment if it
 * is not shown. Each pause drops that subscription and stops the requester and the poller. On
 * failure, showOrderFailure turns the fragment into an error state whose button calls modifyOrder,
 * and back presses only show a toast.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.di.Injectable;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import app.flow.ProcessingOrderFlow;
import evdafen.PendingOrderSubscriber;
import menu.BundleKeys;
import evdafen.IxleTraPresenter;
import app.analytics.AnalyticsBridge;
import app.analytics.SubmitOrderFailed;
import processorder.ProcessOrderListener;
import app.ordering.RequestCodes;

/**
 * Shows an animation while an order ahead order is being processed.
 */
@Injectable(moduleListClass = CompletedOrderModuleList.class)
public class ProcessOrderActivity extends NavigationBaseActivity
        implements ProcessOrderListener {

    /** Where the user entered this flow from. */
    public static final String LAUNCH_SOURCE_EXTRA =
            BundleKeys.key(ProcessOrderActivity.class, "launchSource");

    @NonNull public static final String PHONE_NUMBER_EXTRA =
            BundleKeys.key(ProcessOrderActivity.class, "phoneNumber");

    /**
     * getProcessingFragment finds the fragment by this same tag.
     */
    public static final String PROCESSING_FRAGMENT_TAG =
            ProcessingOrderFragment.class.getName();

    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Both parameters are array resource IDs, one for the rotating messages and one for their
     * durations, passed to the fragment as arguments.
     */
    public final void showProcessingFragment(final int processingMessages,
                                             final int processingDurations) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final androidx.fragment.app.FragmentTransaction transaction =
                fragmentManager.beginTransaction();

        // Enter slides up and exit slides down, with no pop animations.
        transaction.setCustomAnimations(
                R.anim.levelup_window_slide_up, R.anim.levelup_window_slide_down, 0, 0);

        final ProcessingOrderFragment processingOrderFragment =
                new ProcessingOrderFragment();
        // The fragment gets the current presenter by direct assignment; it is not part of the
        // arguments.
        processingOrderFragment.processingState = presenter;

        final Bundle arguments = new Bundle();

        arguments.putInt(ProcessingOrderFragment.messageArrayIdKey, processingMessages);
        arguments.putInt(ProcessingOrderFragment.messageDurationArrayIdKey, processingDurations);

        final int loopType =
                getResources().getInteger(R.integer.levelup_processing_order_message_loop_type);

        arguments.putInt(ProcessingOrderFragment.messageLoopTypeKey, loopType);

        processingOrderFragment.setArguments(arguments);

        transaction.add(
                R.id.levelup_activity_content,
                processingOrderFragment,
                PROCESSING_FRAGMENT_TAG
                );

        // A plain commit, so this must run while the activity state has not yet been saved.
        transaction.commit();
    }

    @Nullable
    public final ProcessingOrderFragment getProcessingFragment() {
        return (ProcessingOrderFragment)
                getSupportFragmentManager().findFragmentByTag(PROCESSING_FRAGMENT_TAG);
    }

    @Nullable public ProcessingOrderFlow.Source processOrderComponent;

    public final void showOrderFailure(@Nullable final String message) {
        // Does nothing if the fragment has not been added.
        final ProcessingOrderFragment processingOrderFragment = getProcessingFragment();

        if (null != processingOrderFragment) {
            processingOrderFragment.messageQueue = null;
            processingOrderFragment.networkErrorTimer.cancel();
            processingOrderFragment.dismissButton.setVisibility(View.VISIBLE);
            processingOrderFragment.dismissButton.setText(
                    R.string.levelup_order_ahead_processing_order_action_button_modify);
            // The dismiss button is rewired to modifyOrder with this same message, which may be
            // null.
            processingOrderFragment.dismissButton.setOnClickListener(
                    v -> modifyOrder(processingOrderFragment, message));
            // A message is shown with a slide-up and logged as SubmitOrderFailed; a null message
            // hides the message view and logs nothing.
            if (message != null) {
                processingOrderFragment.networkMessageView.setText(message);
                processingOrderFragment.networkMessageView.setVisibility(View.VISIBLE);
                processingOrderFragment.setAnimationFromResource(
                        processingOrderFragment.networkMessageView, R.anim.levelup_window_slide_up);
                AnalyticsBridge.logEvent(new SubmitOrderFailed(message));
            } else {
                processingOrderFragment.networkMessageView.setVisibility(View.GONE);
            }
            processingOrderFragment.errorIconView.setVisibility(View.VISIBLE);
            processingOrderFragment.animationView.setVisibility(View.INVISIBLE);
            processingOrderFragment.updateTextView.setText(
                    R.string.levelup_order_ahead_processing_order_action_button_order_failed);
            // The error colour is resolved against the theme of the fragment's activity.
            processingOrderFragment.updateTextView.setTextColor(processingOrderFragment.getResources()
                    .getColor(R.color.levelup_processing_order_network_error_background,
                            processingOrderFragment.requireActivity().getTheme()));
        }
    }

    @Nullable public IxleTraPresenter presenter;

    /**
     * The failure view's "modify order" button (the R8-merged TextAnnouncementActionListener kind 6). An order-ahead
     * order returns to its caller with the message as a cancelled result; any other source opens the review-order
     * screen with the message in place of this one.
     */
    public final void modifyOrder(final ProcessingOrderFragment processingOrderFragment, @Nullable String errorMessage) {
        final IxleTraPresenter ixleTraPresenter = processingOrderFragment.processingState;
        if (ixleTraPresenter.callback == ProcessingOrderFlow.Source.ORDER_AHEAD) {
            // presenter.activity is set in onResume, so while resumed it is this activity.
            final ProcessOrderActivity processOrderActivity = (ProcessOrderActivity) ixleTraPresenter.activity;
            java.util.Objects.requireNonNull(processOrderActivity);
            final android.content.Intent intent = new android.content.Intent();
            // An order-ahead caller with no message gets the generic error string resource.
            if (errorMessage == null) {
                errorMessage = processOrderActivity.getString(R.string.levelup_generic_error);
            }
            com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity.Companion.putErrorMessage(intent, errorMessage);
            processOrderActivity.setResult(RESULT_CANCELED, intent);
            processOrderActivity.finish();
            return;
        }
        final ProcessOrderActivity hostActivity = (ProcessOrderActivity) ixleTraPresenter.activity;
        // Review order is opened through IntentFactory with an action string taken from resources.
        final android.content.Intent reviewIntent = intents.IntentFactory.createIntent(hostActivity,
                hostActivity.getString(R.string.levelup_activity_review_order));
        // Other sources fall back to a fixed English text instead of a string resource.
        if (errorMessage == null) {
            errorMessage = "Something went wrong";
        }
        com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity.Companion.putErrorMessage(reviewIntent, errorMessage);
        hostActivity.startActivity(reviewIntent);
        hostActivity.finish();
    }

    /**
     * Starts processing for the cart's configuration (the R8-merged DelegatingHandler kind 13). Without a completion
     * URL the order is placed through orderRequester with the order-ahead messages, and SubmitOrderSubscriber then
     * polls it; with one, the placed order is polled through orderPoller with the pay-screen messages. The processing
     * fragment is added only when it is not there yet.
     */
    public final void startProcessing(final IxleTraPresenter processor, final IxleTraConfiguration configuration) {
        processor.fulfillmentType = configuration.getFulfillmentType();
        if (configuration.getOrderCompletionUrl() == null) {
            // The check avoids adding a second fragment when a later resume fetches the
            // configuration again.
            if (getProcessingFragment() == null) {
                showProcessingFragment(R.array.levelup_order_ahead_processing_order_messages,
                        R.array.levelup_order_ahead_processing_order_message_durations);
            }
            // Each start passes a new subscriber, since onPause has unsubscribed the previous run.
            processor.orderRequester.start(new evdafen.SubmitOrderSubscriber(processor));
        } else {
            if (getProcessingFragment() == null) {
                showProcessingFragment(R.array.levelup_pay_screen_processing_order_messages,
                        R.array.levelup_pay_screen_processing_order_message_durations);
            }
            processor.orderPoller.start(new PendingOrderSubscriber(processor));
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the back key does not close this screen.
        Toast.makeText(
                        getApplicationContext(),
                        R.string.levelup_order_ahead_processing_order_back_button_toast,
                        Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_process_order);

        final androidx.loader.app.LoaderManager loaderManager = androidx.loader.app.LoaderManager.getInstance(this);

        // initLoader keeps an existing loader across recreation instead of making a new one.
        loaderManager.initLoader(
                LOADER_ID, null, new ProcessOrderLoader(this, this));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // presenter must be non-null here and in onResume, since both dereference it directly.
        final IxleTraPresenter processOrderComponent = presenter;

        // Set in onResume and checked for null before unsubscribing.
        final rx.Subscription subscription = processOrderComponent.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        processOrderComponent.orderRequester.unsubscribe();
        processOrderComponent.orderPoller.unsubscribe();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final IxleTraPresenter processOrderComponent = presenter;

        // modifyOrder reads this field to reach the current activity instance.
        processOrderComponent.activity = this;

        // first() takes one configuration per resume, and it is observed on the main thread
        // because startProcessing commits fragment transactions.
        processOrderComponent.subscription = processOrderComponent.orderStore.repository.fetchConfiguration()
                .first().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(configuration -> startProcessing(processOrderComponent, configuration));
    }
}
