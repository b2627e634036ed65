/*
 * Lets a user add a credit card inside the PIN-guarded activity base. The add fragment runs the
 * create request through a worker whose callback stores the new card on the activity. The callback
 * then either finishes right away, starts an auto-reload preference screen for a result, or pushes
 * a payment preference fragment; both later paths end in finishWithCard. The caller passes, under
 * EXTRA_ADD_CARD_REQUEST, the extra key under which the card is returned, and the same key name
 * also stores the card in saved state.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractCreditCardCreateCallback;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.fragment.AbstractCreditCardAddFragment;
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentPreferenceFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.dialog.AbstractExpirationDateDialogFragment;

import menu.BundleKeys;

import app.payment2.PaymentRequestCodes;

import app.config.FlowConfiguration;

import org.koin.java.KoinJavaComponent;

import intents.ActivityIntents;

import app.analytics.AnalyticsBridge;

public class AddCreditCardActivity extends AbstractSecureLevelUpActivity {
    public static final String EXTRA_ADD_CARD_REQUEST;
    public static final String EXTRA_SHOW_SAVE_CARD_OPTION;
    /**
     * Set by the create callback and kept across recreation through saved state. finishWithCard
     * returns it only when non-null.
     */
    public CreditCard creditCard;
    /**
     * Key named by the launching intent. When absent, the result carries no card.
     */
    public String returnExtraKey;

    public static final class CreditCardAddFragmentImpl extends AbstractCreditCardAddFragment {
        @Override
        public final void showExpirationDateDialog(int i, int i2) {
            AbstractExpirationDateDialogFragment.show(getParentFragmentManager(), CreditCardAddFragmentImpl.class.getName(), i, i2);
        }

        @Override
        public final LevelUpWorkerFragment<CreditCard> createWorkerFragment(AbstractRequest abstractRequest) {
            return LevelUpWorkerFragment.newInstance(abstractRequest, new CreditCardCreateCallbackImpl());
        }

        @Override
        public final void onViewCreated(View view, Bundle bundle) {
            super.onViewCreated(view, bundle);
            boolean booleanExtra = requireActivity().getIntent().getBooleanExtra(AddCreditCardActivity.EXTRA_SHOW_SAVE_CARD_OPTION, false);
            // The save-card option appears only when the resource flag is on, the launching intent
            // asked for it and the fragment has that view.
            if (!getResources().getBoolean(R.bool.levelup_enable_one_order_only_card) || !booleanExtra || getSaveCardOptionView() == null) {
                return;
            }
            getSaveCardOptionView().setVisibility(View.VISIBLE);
        }
    }

    public static final class CreditCardCreateCallbackImpl extends AbstractCreditCardCreateCallback {
        /**
         * Creator for restoring this callback from a Parcel.
         */
        public static final Parcelable.Creator<CreditCardCreateCallbackImpl> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(CreditCardCreateCallbackImpl.class);

        public final boolean isWalletFlow;

        public CreditCardCreateCallbackImpl() {
            // Both constructors look the flow up in the Koin FlowConfiguration, so the flag
            // reflects current config even for a callback restored from a parcel.
            this.isWalletFlow = ((FlowConfiguration) KoinJavaComponent.get(FlowConfiguration.class)).getPaymentInfoFlow().equals("wallet");
        }

        public CreditCardCreateCallbackImpl(Parcel parcel) {
            super(parcel);
            this.isWalletFlow = ((FlowConfiguration) KoinJavaComponent.get(FlowConfiguration.class)).getPaymentInfoFlow().equals("wallet");
        }

        @Override
        public final void onCreditCardCreated(FragmentActivity activity, CreditCard creditCard) {
            AddCreditCardActivity addCreditCardActivity = (AddCreditCardActivity) activity;
            addCreditCardActivity.creditCard = creditCard;
            // There are three outcomes. With preference selection off or the wallet flow, the
            // activity finishes at once. With the auto-reload flag, that screen starts for a
            // result handled in onActivityResult. Otherwise the preference fragment goes on the
            // back stack, and saving in it also finishes. Example: selection on, wallet false and
            // auto-reload off give the fragment.
            if (!activity.getResources().getBoolean(R.bool.levelup_enable_payment_preference_selection) || this.isWalletFlow) {
                addCreditCardActivity.finishWithCard(new Intent());
            } else {
                if (activity.getResources().getBoolean(R.bool.levelup_enable_payment_preference_selection_auto_reload)) {
                    Intent preferenceIntent = ActivityIntents.forAction(activity, activity.getString(R.string.levelup_activity_select_payment_preference_auto_reload));
                    String selectedTypeKey = SelectPaymentPreferenceAutoReloadActivity.selectedTypeKey;
                    activity.startActivityForResult(preferenceIntent, PaymentRequestCodes.preferenceRequestCode);
                } else {
                    SelectPaymentPreferenceFragmentImpl selectPaymentPreferenceFragmentImpl = new SelectPaymentPreferenceFragmentImpl();
                    Bundle bundle = new Bundle();
                    // The new card travels to the fragment in its arguments, under the same key
                    // the activity uses.
                    bundle.putParcelable(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST, creditCard);
                    selectPaymentPreferenceFragmentImpl.putSelectedTypeArgument(bundle, null);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                    transaction.setTransition(4097);
                    transaction.replace(R.id.levelup_activity_content, selectPaymentPreferenceFragmentImpl, AbstractSelectPaymentPreferenceFragment.class.getName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                // RESULT_OK is set now, so leaving before a preference is saved still reports
                // success, but without the card extra.
                activity.setResult(-1);
            }
            // Logged on every branch, once the card exists.
            AnalyticsBridge.logEvent(app.analytics.AddPaymentMethodCompleted.INSTANCE);
        }
    }

    public static final class SelectPaymentPreferenceFragmentImpl extends AbstractSelectPaymentPreferenceFragment {
        public CreditCard creditCard;

        @Override
        public final void onPaymentPreferenceSaved() {
            // Ends the host activity, returning its card if a return key was given.
            FragmentActivity activity = requireActivity();
            ((AddCreditCardActivity) activity).finishWithCard(new Intent());
        }

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            // Saved state wins over arguments, so a recreated fragment keeps the card it last
            // saved.
            if (bundle != null) {
                this.creditCard = (CreditCard) bundle.getParcelable(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST);
            } else if (getArguments() != null) {
                this.creditCard = (CreditCard) getArguments().getParcelable(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            super.onSaveInstanceState(bundle);
            bundle.putParcelable(AddCreditCardActivity.EXTRA_ADD_CARD_REQUEST, this.creditCard);
        }
    }

    static {
        Class<AddCreditCardActivity> cls = AddCreditCardActivity.class;
        EXTRA_SHOW_SAVE_CARD_OPTION = BundleKeys.key(cls, "showSaveCardOption");
        EXTRA_ADD_CARD_REQUEST = BundleKeys.key(cls, "addCardRequest");
    }

    public final void finishWithCard(Intent intent) {
        // With no key or no card, the given intent, possibly null, is passed through unchanged;
        // otherwise a null intent is replaced. Example: a preference result with null data becomes
        // a fresh Intent holding the card.
        if (this.returnExtraKey != null && this.creditCard != null) {
            if (intent == null) {
                intent = new Intent();
            }
            intent.putExtra(this.returnExtraKey, this.creditCard);
        }
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        int i3 = PaymentRequestCodes.preferenceRequestCode;
        // Only a successful auto-reload preference result finishes; a cancel leaves the add-card
        // screen open.
        if (i == i3 && i2 == -1) {
            finishWithCard(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.levelup_activity_add_credit_card);
        setTitle(R.string.levelup_title_link_card);
        // The add fragment is created only on first launch. After recreation the fragment manager
        // restores it, and only the card is read back.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.levelup_activity_content, new CreditCardAddFragmentImpl(), CreditCardAddFragmentImpl.class.getName());
            transaction.commit();
        } else {
            this.creditCard = (CreditCard) bundle.getParcelable(EXTRA_ADD_CARD_REQUEST);
        }
        // Re-read from the intent on every creation, since it is not kept in saved state.
        this.returnExtraKey = getIntent().getStringExtra(EXTRA_ADD_CARD_REQUEST);
    }

    /**
     * No reaction to lock changes here; the security fragment itself shows the lock screen.
     */
    @Override
    public final void onLockStateChanged(boolean z) {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(EXTRA_ADD_CARD_REQUEST, this.creditCard);
    }
}
