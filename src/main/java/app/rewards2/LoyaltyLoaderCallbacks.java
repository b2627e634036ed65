/*
 * Loader callbacks that load loyalty data for one merchant and pass it to a LoyaltyDisplay. The
 * merchant id comes from the id given to the second constructor or, when that is null, from a
 * Location parcelable stored in the loader arguments under locationKey. Results are dropped when
 * the hosting activity is finishing or when the loaded value is null.
 */
package app.rewards2;

import android.os.Bundle;

import app.loader.LoyaltyLoader;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.Loyalty;

public final class LoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<Loyalty> {
    public final LoyaltyDisplay fragment;
    public final String locationKey;
    /**
     * When set, takes precedence over the location in the arguments; the first constructor leaves
     * it null.
     */
    public Long merchantIdOverride;

    public LoyaltyLoaderCallbacks(LoyaltyDisplay loyaltyDisplay, String str) {
        this.fragment = loyaltyDisplay;
        this.locationKey = str;
    }

    @Override
    public final void onLoadFinished(androidx.loader.content.Loader<Loyalty> loader, Loyalty loyalty) {
        Loyalty loyalty2 = loyalty;
        if (this.fragment.requireActivity().isFinishing()) {
            return;
        }
        int id = loader.getId();
        if (loyalty2 != null) {
            this.fragment.showLoyalty(loyalty2);
        }
    }

    @Override
    public final androidx.loader.content.Loader<Loyalty> onCreateLoader(int id, Bundle bundle) {
        long merchantId;
        Long l = this.merchantIdOverride;
        if (l != null) {
            merchantId = l.longValue();
        } else {
            // Without an explicit merchant id, it is taken from the location passed in the arguments.
            merchantId = ((Location) bundle.getParcelable(this.locationKey)).getMerchantId();
        }
        return new LoyaltyLoader(this.fragment.requireActivity(), merchantId);
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<Loyalty> loader) {
    }

    public LoyaltyLoaderCallbacks(LoyaltyDisplay loyaltyDisplay, Long l) {
        this.fragment = loyaltyDisplay;
        this.merchantIdOverride = l;
        this.locationKey = null;
    }
}
