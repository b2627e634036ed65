/*
 * Lets the user add or remove a payment method, using one of two layouts picked by a boolean
 * resource. onCreateView reads that resource into multiCardEnabled before onViewCreated uses it to
 * wire either the single add button or the credit and debit buttons, plus the remove button. A
 * loader reports the current payment method, and the remove area is shown only when one exists.
 * Add clicks go to the subclass; remove sends a DELETE to "payment_method", whose callback tells
 * the fragment found by its class-name tag.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.paymentmethod.AbstractPaymentMethod;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import app.loader.PaymentMethodLoader;
import app.ordering.RequestCodes;
import views.ViewUtils;

public abstract class AbstractSelectPaymentTypeFragment extends AbstractContentFragment {
    /**
     * Used as this fragment's loader id in initLoader.
     */
    public final int instanceId = RequestCodes.nextRequestCode();
    /**
     * Set in onCreateView and read in onViewCreated, so it must be read only after the view is
     * inflated.
     */
    public boolean multiCardEnabled;

    public final class PaymentMethodLoaderCallbacks implements LoaderManager.LoaderCallbacks {
        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            AbstractPaymentMethod abstractPaymentMethod = (AbstractPaymentMethod) data;
            // 0 and 8 are View.VISIBLE and View.GONE, so with no payment method the remove area
            // takes no space.
            ViewUtils.findView(AbstractSelectPaymentTypeFragment.this.getView(), R.id.levelup_payment_type_remove_container).setVisibility(abstractPaymentMethod != null ? 0 : 8);
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle bundle) {
            return new PaymentMethodLoader(AbstractSelectPaymentTypeFragment.this.requireContext());
        }
    }

    public abstract void onAddPaymentMethod();

    /**
     * Does nothing by default; subclasses override it to react after a removal succeeds.
     */
    public void onPaymentMethodRemoved() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) ViewUtils.findView(view, R.id.levelup_payment_type_header)).setText(getString(R.string.levelup_payment_type_header_format, getString(R.string.app_name)));
        if (this.multiCardEnabled) {
            ViewUtils.findView(view, R.id.levelup_payment_add_payment_card).setOnClickListener(this.clickListener);
        } else {
            ViewUtils.findView(view, R.id.levelup_payment_type_credit_card).setOnClickListener(this.clickListener);
            ViewUtils.findView(view, R.id.levelup_payment_type_debit_card).setOnClickListener(this.clickListener);
        }
        ViewUtils.findView(view, R.id.levelup_payment_type_remove).setOnClickListener(this.clickListener);
        // initLoader reuses an existing loader with the same id instead of creating a new one.
        LoaderManager.getInstance(this).initLoader(this.instanceId, null, new PaymentMethodLoaderCallbacks());
    }

    public static final class DeactivatePaymentMethodWorkerCallback extends AbstractSubmitRequestCallback<Parcelable> {
        public static final Parcelable.Creator<DeactivatePaymentMethodWorkerCallback> CREATOR = AbstractParcelableLevelUpWorkerCallback.creatorFor(DeactivatePaymentMethodWorkerCallback.class);

        public DeactivatePaymentMethodWorkerCallback() {
            super();
        }

        @Override
        public final void onSuccess(FragmentActivity fragmentActivity, Parcelable parcelable) {
            AbstractSelectPaymentTypeFragment abstractSelectPaymentTypeFragment = (AbstractSelectPaymentTypeFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag(AbstractSelectPaymentTypeFragment.class.getName());
            // The fragment may no longer be attached under its class-name tag when the request
            // ends, so a missing one is skipped.
            if (abstractSelectPaymentTypeFragment != null) {
                abstractSelectPaymentTypeFragment.onPaymentMethodRemoved();
            }
        }

        public DeactivatePaymentMethodWorkerCallback(Parcel parcel) {
            super(parcel);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The resource decides both the layout inflated here and which buttons onViewCreated looks
        // up, so those ids must exist in the chosen layout.
        boolean booleanValue = Boolean.valueOf(requireActivity().getResources().getBoolean(R.bool.levelup_enable_multi_credit_card_picker)).booleanValue();
        this.multiCardEnabled = booleanValue;
        return layoutInflater.inflate(booleanValue ? R.layout.levelup_fragment_multicard_add_payment_method : R.layout.levelup_fragment_select_payment_type, viewGroup, false);
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int id = view.getId();
            // All three add ids lead to the same subclass hook, whatever card type the button
            // names.
            if (id == R.id.levelup_payment_type_credit_card || id == R.id.levelup_payment_type_debit_card || id == R.id.levelup_payment_add_payment_card) {
                onAddPaymentMethod();
            } else if (id == R.id.levelup_payment_type_remove) {
                // Deactivates the current payment method on the server.
                Context context = requireContext();
                AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
                Context applicationContext = context.getApplicationContext();
                ApiRequest request = new ApiRequest(applicationContext, HttpMethod.DELETE, "v15", "payment_method", null, null, tokenSource);
                LevelUpWorkerFragment.startWorker(getParentFragmentManager(), request, new DeactivatePaymentMethodWorkerCallback());
            } else {
                // Any other id reaching this listener means a view was wired here without a
                // matching branch.
                throw new AssertionError("Click listener not implemented for id " + id);
            }
        }
    };
}
