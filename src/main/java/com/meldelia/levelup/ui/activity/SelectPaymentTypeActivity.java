/*
 * Hosts the fragment for choosing a payment type, which is added once under the class name of its
 * abstract base as tag. The fragment launches the add-card activity, and it finishes the host
 * activity when a payment method is removed or when adding one returns RESULT_OK.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ordering.FlowType;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentTypeFragment;

import intents.ActivityIntents;

public class SelectPaymentTypeActivity extends NavigationBaseActivity {

    /**
     * The concrete fragment implementation for {@link AbstractSelectPaymentTypeFragment}.
     *
     * @see AbstractSelectPaymentTypeFragment
     * @see SelectPaymentTypeActivity
     */
    public static final class SelectPaymentTypeFragmentImpl extends AbstractSelectPaymentTypeFragment {

        @Override
        public final void onAddPaymentMethod() {
            // The intent is built from the action held in a string resource. Because the fragment
            // starts it, the result comes back to this fragment's onActivityResult with the
            // ADD_PAYMENT_METHOD request code.
            startActivityForResult(
                    ActivityIntents.forActionRes(
                            requireContext(), R.string.levelup_activity_add_card),
                    FlowType.ADD_PAYMENT_METHOD.requestCode);
        }

        @Override
        public final void onPaymentMethodRemoved() {
            requireActivity().finish();
        }

        @Override
        public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
            // The superclass is called first so its own result handling still runs.
            super.onActivityResult(requestCode, resultCode, data);

            if (FlowType.ADD_PAYMENT_METHOD.matchesCode(requestCode)) {
                // Only a successful add closes the screen; a cancelled add leaves the user on the
                // selection list.
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_select_payment_type);

        setTitle(R.string.levelup_title_select_payment_type);

        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // would leave two copies.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fm.beginTransaction();

            final SelectPaymentTypeFragmentImpl fragment = new SelectPaymentTypeFragmentImpl();

            fragmentTransaction.add(
                    R.id.levelup_activity_content,
                    fragment,
                    AbstractSelectPaymentTypeFragment.class.getName());
            fragmentTransaction.commit();
        }
    }
}
