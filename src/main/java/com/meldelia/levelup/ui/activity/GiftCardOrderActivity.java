/*
 * Runs a gift card purchase as fragments swapped in one content container: order form, then
 * confirmation, then a success screen. Dialogs cover payment ineligibility, phone verification
 * retry, and server errors. On each resume the activity subscribes to phone verification status
 * through an Rx chain that works on the io scheduler and delivers to a handler on the main thread.
 * This is skipped when the success fragment is visible. The subscriptions share one
 * CompositeDisposable, which is cleared on pause and disposed on destroy. Confirming an order
 * empties the back stack before showing success.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.GiftCardValueOrder;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.dialog.AbstractRetryingBasicDialogFragment;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderConfirmationFragment;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderFragment;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderSuccessFragment;

import app.ordering.RequestCodes;
import app.flow.EmptyFlowFour;
import app.levelup.helpers.AppHelpers;
import menu.BundleKeys;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import ui.NavigationViewModelsKt;
import views.ViewUtils;
import app.checkout2.PhoneVerificationLoader;

/**
 * Activity for ordering gift cards.
 */
public class GiftCardOrderActivity extends NavigationBaseActivity {

    /**
     * Loader ID.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Service providing the phone verification status.
     */
    public final PhoneVerificationLoader giftCardService;

    /**
     * Subscriptions disposed with this activity.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public GiftCardOrderActivity() {
        // Resolved in the constructor, before onCreate, so the service is ready by the time
        // onResume starts loading.
        giftCardService = (PhoneVerificationLoader) AppHelpers.resolveKoinDependencyByClass(PhoneVerificationLoader.class);

        // One container serves the whole lifetime: clear() on pause leaves it reusable, while
        // dispose() on destroy also makes RxJava dispose anything added afterwards.
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_gift_card_order);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear rather than dispose, so the next onResume can add a fresh subscription;
        // verification therefore restarts on every resume.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Looks up the tag used when the confirmation fragment shows the success screen.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(
            AbstractGiftCardOrderSuccessFragment.class.getName());
        // After a completed order, any status subscription is dropped and the loader under
        // LOADER_ID is destroyed, so verification does not run again.
        if (fragment == null || !fragment.isVisible()) {
            loadGiftCardOrder();
        } else {
            disposables.clear();
            androidx.loader.app.LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
        }
    }

    /**
     * Initiate loading the order.
     */
    public final void loadGiftCardOrder() {
        // Emits a single Retry action, turned into status updates by observeStatus; the work runs
        // on io and the handler, which holds this activity, receives results on the main thread.
        final io.reactivex.disposables.Disposable disposable = io.reactivex.Observable
            .just(PhoneVerificationLoader.Action.Retry.instance)
            .compose(giftCardService.observeStatus())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new GiftCardPhoneVerificationHandler(this));

        // Registering the subscription lets onPause, onDestroy and the retry dialog cancel it.
        disposables.add(disposable);
    }

    /**
     * Fragment which controls the first stage of the gift card order.
     */
    public static final class GiftCardOrderFragmentImpl
        extends AbstractGiftCardOrderFragment {

        /**
         * Tag for the not eligible dialog. Keeps a single instance of
         * that dialog active.
         */
        public static final String NOT_ELIGIBLE_DIALOG_TAG =
            NotPaymentEligibleDialogFragment.class.getName();

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The title is set each time the form fragment attaches, since the fragments in this
            // activity share one title bar.
            requireActivity().setTitle(R.string.levelup_title_gift_card_order);
        }

        @Override
        public final void onOrderSubmitted(MonetaryValue monetaryValue,
                                           String recipientEmail,
                                           String recipientFirstName,
                                           String message,
                                           Long merchantId,
                                           String tokenValue) {
            final GiftCardOrderConfirmationFragmentImpl
                fragment = new GiftCardOrderConfirmationFragmentImpl();

            // Packs the entered values into an order, with the first and third constructor
            // arguments left null.
            final GiftCardValueOrder order = new GiftCardValueOrder(
                null,
                merchantId,
                null,
                recipientFirstName,
                recipientEmail,
                message,
                monetaryValue);

            final Bundle fragmentArgs = new Bundle();
            // The payment token travels in the confirmation fragment's arguments together with the
            // order.
            fragment.putArguments(fragmentArgs, order, tokenValue);

            final FragmentManager fm = getParentFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            // The form is kept on the back stack, so Back from confirmation returns to it.
            ft.addToBackStack(null);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.replace(
                R.id.levelup_activity_content,
                fragment,
                AbstractGiftCardOrderConfirmationFragment.class.getName());
            ft.commit();
        }

        @Override
        public final void onPaymentTokenReady() {
            final Fragment dialog = getParentFragmentManager()
                .findFragmentByTag(NOT_ELIGIBLE_DIALOG_TAG);

            // Once a token is ready, any ineligibility dialog still showing is dismissed.
            if (dialog != null) {
                ((DialogFragment) dialog).dismiss();
            }
        }

        @Override
        public final void onPaymentTokenNotFound() {
            final FragmentManager fm = getParentFragmentManager();
            final Fragment dialog = fm.findFragmentByTag(NOT_ELIGIBLE_DIALOG_TAG);

            // Repeated not-found callbacks therefore never stack more than one dialog.
            if (dialog == null) {
                new NotPaymentEligibleDialogFragment().show(
                    fm, NOT_ELIGIBLE_DIALOG_TAG);
            }

        }
    }

    /**
     * Dialog shown when the user is not eligible for payment during the gift card ordering flow.
     */
    public static final class NotPaymentEligibleDialogFragment
        extends DialogFragment {

        @Override
        @NonNull
        public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(R.string.levelup_gift_card_not_payment_eligible_dialog_title);
            builder.setMessage(R.string.levelup_gift_card_not_payment_eligible_dialog_message);
            builder.setPositiveButton(
                R.string.levelup_gift_card_not_payment_eligible_dialog_positive_button,
                new PaymentPromptClickListener(this, REQUEST_NONE));
            return builder.create();
        }

        @Override
        public final void onCancel(@NonNull final DialogInterface dialog) {
            // Leaving the dialog without the button, by Back or an outside touch, finishes the
            // whole ordering activity.
            requireActivity().finish();
        }

        public static final int REQUEST_NONE = 0;
    }

    /**
     * Fragment confirming the gift card order.
     */
    public static final class GiftCardOrderConfirmationFragmentImpl
        extends AbstractGiftCardOrderConfirmationFragment {

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            requireActivity().setTitle(R.string.levelup_title_gift_card_order_confirmation);
        }

        @Override
        public final void onOrderConfirmed(GiftCardValueOrder giftCardValueOrder,
                                           String tokenValue) {

            // The success fragment receives the confirmed order and token through its arguments.
            final Fragment fragment = new GiftCardOrderSuccessFragmentImpl();
            final Bundle fragmentArgs = new Bundle();
            ((GiftCardOrderSuccessFragmentImpl) fragment).putArguments(
                fragmentArgs,
                giftCardValueOrder,
                tokenValue);

            final FragmentManager fragmentManager = getParentFragmentManager();

            // Pops every back stack entry, including the confirmation added with the form
            // transaction, so Back cannot return to a submitted order.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            final FragmentTransaction ft = fragmentManager.beginTransaction();

            // slide up from the bottom
            ft.setCustomAnimations(R.anim.levelup_window_slide_up, FragmentTransaction.TRANSIT_NONE);

            // This replace is not added to the back stack, and its tag is the one onResume checks.
            ft.replace(
                R.id.levelup_activity_content,
                fragment,
                AbstractGiftCardOrderSuccessFragment.class.getName());
            ft.commit();
        }

        @Override
        public final void onServerError(ApiResponse apiResponse) {

            final FragmentManager fragmentManager = getParentFragmentManager();

            // pop the top back stack entry.
            fragmentManager.popBackStack();

            final String tag = GiftCardOrderErrorDialogFragment.class.getName();

            // Only one error dialog is attached at a time; further errors are dropped while one is
            // showing.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                final CharSequence title = ViewUtils.getErrorTitle(requireContext(), apiResponse);
                final CharSequence message = ViewUtils.getErrorMessage(requireContext(), apiResponse);
                final GiftCardOrderErrorDialogFragment fragment =
                    new GiftCardOrderErrorDialogFragment();

                final Bundle arguments = new Bundle();
                // Title and message go in arguments rather than fields, so the dialog can rebuild
                // them after recreation.
                arguments.putCharSequence(GiftCardOrderErrorDialogFragment.ARG_TITLE, title);
                arguments.putCharSequence(GiftCardOrderErrorDialogFragment.ARG_MESSAGE, message);
                fragment.setArguments(arguments);

                fragment.show(fragmentManager, tag);
            }
        }
    }

    /**
     * Fragment shown after the gift card order succeeded.
     */
    public static final class GiftCardOrderSuccessFragmentImpl
        extends AbstractGiftCardOrderSuccessFragment {

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            requireActivity().setTitle(R.string.levelup_title_gift_card_order_success);
        }

        @Override
        public final void onDoneClicked() {
            // The navigator view model is scoped to this fragment and the content container id; it
            // is cast to FragmentNavigator to start EmptyFlowFour with no arguments.
            final Navigator navigator =
                NavigationViewModelsKt.lazyFragmentViewModel(this,
                    R.id.levelup_activity_content);

            ((FragmentNavigator) navigator).startFlow(EmptyFlowFour.instance, null);
        }
    }

    /**
     * Dialog offering to retry the phone verification.
     */
    public static final class PhoneVerificationRetryDialog
        extends AbstractRetryingBasicDialogFragment {

        public static final int NO_RESULT_CODE = 0;

        @Override
        @NonNull
        public final DialogInterface.OnClickListener getRetryListener() {
            // Clearing first stops the old status subscription, so only one chain runs after the
            // retry; the cast requires this dialog to be hosted by GiftCardOrderActivity.
            return (dialog, which) -> { final GiftCardOrderActivity activity = (GiftCardOrderActivity) requireActivity(); activity.disposables.clear(); activity.loadGiftCardOrder(); };
        }

        @Override
        @NonNull
        public final DialogInterface.OnClickListener getAbortListener() {
            // Aborting verification ends the ordering flow.
            return (dialog, which) -> requireActivity().finish();
        }

        @Override
        public final void onCancel(@NonNull final DialogInterface dialog) {
            // Dismissing by Back or an outside touch also ends the flow, the same as aborting.
            requireActivity().finish();
        }
    }

    /**
     * Dialog showing an error for the gift card order.
     */
    public static final class GiftCardOrderErrorDialogFragment
        extends DialogFragment {

        public static final String
            ARG_TITLE = BundleKeys.key(GiftCardOrderErrorDialogFragment.class, "title");

        public static final String
            ARG_MESSAGE = BundleKeys.key(GiftCardOrderErrorDialogFragment.class, "message");

        @NonNull
        @Override
        public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
            // Rebuilt from arguments on each creation, so it survives configuration changes.
            final AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(requireActivity());

            final Bundle arguments = getArguments();

            final CharSequence title = arguments.getCharSequence(ARG_TITLE);
            alertDialogBuilder.setTitle(title);

            final CharSequence message = arguments.getCharSequence(ARG_MESSAGE);
            alertDialogBuilder.setMessage(message);

            // A null listener means OK only dismisses the dialog.
            alertDialogBuilder.setPositiveButton(R.string.levelup_generic_ok, null);

            return alertDialogBuilder.create();
        }
    }
}
