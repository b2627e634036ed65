/*
 * Keeps an interstitial and an order UUID in the fragment's arguments bundle for interstitial
 * fragments. initArguments must be called before the fragment is created. onCreate then checks
 * that both values are present, copies the UUID into orderUuid and throws IllegalArgumentException
 * if either is missing. Subclasses read the interstitial back through getInterstitial.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.Interstitial;

import java.util.Locale;

import menu.BundleKeys;

public abstract class AbstractInterstitialFragment extends Fragment {
    public static final String ARG_INTERSTITIAL = BundleKeys.key(AbstractInterstitialFragment.class,  "interstitial");
    public static final String ARG_ORDER_UUID = BundleKeys.key(AbstractInterstitialFragment.class,  "mOrderUuid");
    /**
     * Set only in onCreate from ARG_ORDER_UUID; null before that.
     */
    public String orderUuid;

    public final Interstitial getInterstitial() {
        return (Interstitial)getArguments().get(ARG_INTERSTITIAL);
    }

    /**
     * The bundle is attached first and filled afterwards; the puts still reach the fragment's
     * arguments because the same bundle object is stored.
     */
    public final void initArguments(Bundle args, Interstitial interstitial, String orderUuid) {
        super.setArguments(args);
        args.putParcelable(ARG_INTERSTITIAL, interstitial);
        args.putString(ARG_ORDER_UUID, orderUuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // The interstitial is checked first, so a bundle that lacks both keys reports the missing
        // interstitial.
        if (args != null && args.containsKey(ARG_INTERSTITIAL)) {
            String orderUuid = this.getArguments() != null ? this.getArguments().getString(ARG_ORDER_UUID) : null;
            if (orderUuid == null) {
                throw new IllegalArgumentException(String.format(Locale.US, "Arg %s is required", new Object[]{ARG_ORDER_UUID}));
            } else {
                this.orderUuid = orderUuid;
            }
        } else {
            throw new IllegalArgumentException("interstitial is required");
        }
    }
}
