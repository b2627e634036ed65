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

import app.checkout.clicks.TextAnnouncementActionListener;
import component.ProcessOrderComponent;
import app.handlers.DelegatingHandler;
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
     * The same tag is used to add the fragment and to find it in getProcessingFragment.
     */
    public static final String PROCESSING_FRAGMENT_TAG =
            ProcessingOrderFragment.class.getName();

    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Both arguments are array resource IDs, passed to the fragment through its arguments.
     */
    public final void showProcessingFragment(final int processingMessages,
                                             final int processingDurations) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        final androidx.fragment.app.FragmentTransaction transaction =
                fragmentManager.beginTransaction();

        // Slide animations for enter and exit. The last two values are 0.
        transaction.setCustomAnimations(
                R.anim.levelup_window_slide_up, R.anim.levelup_window_slide_down, 0, 0);

        final ProcessingOrderFragment processingOrderFragment =
                new ProcessingOrderFragment();
        // The fragment reads processing state from the current presenter, which may still be null.
        processingOrderFragment.processingState = presenter;

        final Bundle arguments = new Bundle();

        arguments.putInt(ProcessingOrderFragment.messageArrayIdKey, processingMessages);
        arguments.putInt(ProcessingOrderFragment.messageDurationArrayIdKey, processingDurations);

        // The loop type comes from an integer resource rather than from a caller.
        final int loopType =
                getResources().getInteger(R.integer.levelup_processing_order_message_loop_type);

        arguments.putInt(ProcessingOrderFragment.messageLoopTypeKey, loopType);

        processingOrderFragment.setArguments(arguments);

        transaction.add(
                R.id.levelup_activity_content,
                processingOrderFragment,
                PROCESSING_FRAGMENT_TAG
                );

        transaction.commit();
    }

    @Nullable
    public final ProcessingOrderFragment getProcessingFragment() {
        return (ProcessingOrderFragment)
                getSupportFragmentManager().findFragmentByTag(PROCESSING_FRAGMENT_TAG);
    }

    @Nullable public ProcessOrderComponent.Source processOrderComponent;

    /**
     * Does nothing when no processing fragment is attached. A null message hides the error text
     * and is not tracked.
     */
    public final void showOrderFailure(@Nullable final String message) {
        final ProcessingOrderFragment processingOrderFragment = getProcessingFragment();

        if (null != processingOrderFragment) {
            processingOrderFragment.currentMessage = null;
            // The message timer is cancelled so processing messages stop cycling over the failure
            // view.
            processingOrderFragment.messageTimer.cancel();
            processingOrderFragment.actionButton.setVisibility(View.VISIBLE);
            processingOrderFragment.actionButton.setText(
                    R.string.levelup_order_ahead_processing_order_action_button_modify);
            processingOrderFragment.actionButton.setOnClickListener(
                    new TextAnnouncementActionListener(processingOrderFragment, message, 6));
            if (message != null) {
                processingOrderFragment.errorMessageView.setText(message);
                processingOrderFragment.errorMessageView.setVisibility(View.VISIBLE);
                processingOrderFragment.animateView(
                        processingOrderFragment.errorMessageView, R.anim.levelup_window_slide_up);
                // Only failures that have a message are sent to analytics.
                AnalyticsBridge.logEvent(new SubmitOrderFailed(message));
            } else {
                processingOrderFragment.errorMessageView.setVisibility(View.GONE);
            }
            processingOrderFragment.errorView.setVisibility(View.VISIBLE);
            processingOrderFragment.progressView.setVisibility(View.INVISIBLE);
            processingOrderFragment.statusView.setText(
                    R.string.levelup_order_ahead_processing_order_action_button_order_failed);
            processingOrderFragment.statusView.setTextColor(processingOrderFragment.getResources()
                    .getColor(R.color.levelup_processing_order_network_error_background,
                            processingOrderFragment.requireActivity().getTheme()));
        }
    }

    @Nullable public IxleTraPresenter presenter;

    @Override
    public final void onBackPressed() {
        // super is never called, so back only shows a toast and cannot leave while an order is
        // processing.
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

        loaderManager.initLoader(
                LOADER_ID, null, new ProcessOrderLoader(this, this));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Assumes the presenter was injected by now. The subscriptions are dropped here and
        // rebuilt in onResume.
        final IxleTraPresenter processOrderComponent = presenter;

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

        // The presenter gets this activity on every resume, and its order subscription is replaced
        // with a new one.
        processOrderComponent.activity = this;

        processOrderComponent.subscription = processOrderComponent.orderStore.orders.observe()
                .m().E(new DelegatingHandler(processOrderComponent, 13));
    }
}
