/*
 * Shows a fixed add-payment-method navigation item that opens the payment method detail activity
 * when tapped. It starts no loader and waits for no data, so any progress indicator in its layout
 * is hidden as soon as the view is created.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import intents.IntentFactory;

/**
 * A basic fragment representing add payment methods.
 */
@Deprecated
public final class NavigationListPaymentMethodFragment extends AbstractContentFragment {

    /**
     * Unused identifier.
     */
    public static final int LOADER_ID = 0;

    /**
     * Constructor.
     */
    public NavigationListPaymentMethodFragment() {
        // Purposefully Blank
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.levelup_fragment_navigation_payment_method, container,
                        false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click listener sits on the root view, so a tap anywhere in the item opens the
        // payment method detail activity.
        view.setOnClickListener(v -> startActivity(IntentFactory.createIntent(requireContext(), R.string.levelup_activity_payment_method_detail)));

        // The layout may lack a progress view. The null check lets the fragment work without one,
        // and since nothing loads here it is hidden straight away.
        final View progressView = view.findViewById(android.R.id.progress);
        if (null != progressView) {
            progressView.setVisibility(View.GONE);
        }
    }
}
