/*
 * Tells the user why payment is unavailable, choosing a message from the error the fragment holds,
 * and shows a continue button for two specific error codes. The error is read from saved state
 * after recreation or from the arguments otherwise, and is written back in onSaveInstanceState so
 * it survives recreation. onCreateView binds the message text and button visibility from that
 * error; onViewCreated then sets the button's label and click listener. Continuing either starts a
 * payment info flow in place or opens the payment type selection activity, depending on the
 * injected FlowConfiguration.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.config.FlowConfiguration;
import org.koin.java.KoinJavaComponent;
import app.enums.EnumEntries;
import app.flow.PaymentInfoFlow;
import intents.ActivityIntents;
import ui.NavigationViewModelsKt;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import views.ViewUtils;
import app.wallet.UnavailableReasons;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Error;

import menu.BundleKeys;

/**
 * Informs the user that they cannot proceed with payment flow.
 *告知用户无法继续使用付款流程
 */
public class NotPaymentEligibleFragment extends Fragment {

    /**
     * Key for the {@link Error} argument.
     */
    public static final String ARG_ERROR = BundleKeys.key(NotPaymentEligibleFragment.class,
            "mError");

    /**
     * The error this fragment was created with, if any.
     */
    public com.meldelia.levelup.core.model.Error mError;

    /**
     * The key for the error stored in the saved instance state.
     */
    public static final String STATE_ERROR = BundleKeys.key(NotPaymentEligibleFragment.class,
            "mError");

    /**
     * Binds the error view text and button.
     *
     * @param pView the view with the views to bind
     */
    public final void bindErrorViews(final View pView) {
        final com.meldelia.levelup.core.model.Error error = mError;

        // With no error, the views keep whatever text and button state the layout defines.
        if (null != error) {

            final Button button = ViewUtils.findView(pView, android.R.id.button1);

            // The comparison is exact and case-sensitive. Calling equals on the literal makes a
            // null code simply hide the button.
            if ("delinquent_bundle".equals(error.getCode())
                    || "no_credit_card".equals(error.getCode())) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }

            final TextView text2 = ViewUtils.findView(pView, android.R.id.text1);

            // The unavailable reason whose code matches the error code, or 0 if none matches.
            int code = 0;

            // A null code skips the search, so code stays 0 and only the error's own message can
            // be shown.
            if (error.getCode() != null) {
                final String errorCode = error.getCode();
                // The match ignores letter case, and the first reason whose code matches wins.
                for (final int reason : EnumEntries.values(5)) {
                    if (errorCode.equalsIgnoreCase(UnavailableReasons.code(reason))) {
                        code = reason;
                        break;
                    }
                }
            }

            @StringRes final int errorMessage;

            if (code != 0) {
                // Chooses the override message by the reason's ordinal.
                switch (EnumEntries.ordinal(code)) {
                    case 1:
                        errorMessage =
                                R.string.levelup_not_payment_eligible_description_override_debit_card_only;
                        break;
                    case 2:
                        errorMessage =
                                R.string.levelup_not_payment_eligible_description_override_delinquent_bundle;
                        break;
                    case 3:
                        errorMessage =
                                R.string.levelup_not_payment_eligible_description_override_excessive_chargebacks;
                        break;
                    case 4:
                        errorMessage =
                                R.string.levelup_not_payment_eligible_description_override_no_card;
                        break;
                    // Any ordinal without a case here gives no override, so the error's own
                    // message is used instead.
                    default:
                        errorMessage = 0;
                }
            } else {
                errorMessage = 0;
            }

            // A zero resource id skips getString. An override resource whose string is empty also
            // counts as no override.
            final String overriddenString = 0 != errorMessage ? getString(errorMessage) : "";

            // The override text beats the error's message. If both are empty, the text view keeps
            // the layout's text.
            if (!TextUtils.isEmpty(overriddenString)) {
                //给text2设置文字，重设错误消息文字
                text2.setText(overriddenString);
            } else if (!TextUtils.isEmpty(error.getMessage())) {
                //给text2设置文字，设置错误消息文字
                text2.setText(error.getMessage());
            }
        }
    }

    /**
     * Continue button click handler. Opens the payment info flow or the payment type selection
     * screen.
     * 继续按钮点击处理程序
     */
    public final class ContinueClickListener implements View.OnClickListener {
        /**
         * The constructor is package-private, so only code in this package can create the
         * listener.
         */
        ContinueClickListener() {
        }

        @Override
        public void onClick(final View pView) {
            //如果是付款信息流程，直接开启flow类
            if (((FlowConfiguration) KoinJavaComponent.get(FlowConfiguration.class, null, null))
                    .getPaymentInfoFlow().equals("payment_info")) {
                // The navigator comes from a view model keyed to this fragment and the content
                // container id. The cast below requires it to be a FragmentNavigator, otherwise a
                // ClassCastException is thrown.
                final Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(NotPaymentEligibleFragment.this,
                        R.id.levelup_activity_content);
                ((FragmentNavigator) navigator).startFlow(new PaymentInfoFlow(false, true), null);
            } else {
                startActivity(ActivityIntents.forActionRes(requireContext(),
                        R.string.levelup_activity_select_payment_type));
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        //将存储的参数恢复给Fragment
        if (null != pSavedInstanceState) {
            // Saved state takes precedence over arguments. If neither bundle is present, mError
            // stays null and bindErrorViews leaves the views alone.
            mError = pSavedInstanceState.getParcelable(STATE_ERROR);
        } else if (null != getArguments()) {
            mError = getArguments().getParcelable(ARG_ERROR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
            final Bundle pSavedInstanceState) {

        final View view = pInflater.inflate(R.layout.levelup_fragment_not_payment_eligible,
                pContainer, false);

        // Binding happens at inflation, so button1's visibility is decided before onViewCreated
        // gives it a label and listener.
        bindErrorViews(view);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // A null mError is saved as null and restored as null.
        pOutState.putParcelable(STATE_ERROR, mError);
    }

    @Override
    public void onViewCreated(@NonNull final View pView,
            @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        ViewUtils.findView(pView, android.R.id.button1).setOnClickListener(
                new ContinueClickListener());

        // getView() returns the view just created here, so this is the same button that received
        // the listener above.
        final Button continueButton = ViewUtils.findView(getView(), android.R.id.button1);

        continueButton.setText(R.string.levelup_not_payment_eligible_button_text);
    }
}
