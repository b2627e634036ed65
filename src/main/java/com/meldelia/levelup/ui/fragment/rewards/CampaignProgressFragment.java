/*
 * Loads the merchant's app constants on start and uses them to start the campaign loaders this app
 * is configured for. A string-array resource lists campaign representation names. For each
 * recognized name, the loyalty or status campaign id read from the constants' custom attributes
 * decides whether its loader is started, each under its own loader id. When the constants report a
 * display merchant id, a separate loyalty load runs for it and calls the subclass's
 * refreshProgress once the result has a potential credit. Subclasses supply refreshProgress and
 * may override the visit- and spend-based status hooks, which do nothing here.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.campaign.RawSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.RawVisitBasedStatusV1;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import java.util.Map;

import app.ordering.RequestCodes;

import app.rewards2.ConstantsLoaderCallbacks;

import app.loader.LoyaltyLoader;

/**
 * Subclasses must implement refreshProgress; onStart is final, so the loading steps below apply to
 * every subclass unchanged.
 */
public abstract class CampaignProgressFragment extends AbstractContentFragment {

    /**
     * loader id for loading the merchant App Constants.
     */
    public static final int LOADER_CONSTANTS = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the item based loyalty.
     */
    public static final int LOADER_ITEM_LOYALTY = RequestCodes.nextRequestCode();

    /**
     * loader id for reloading the loyalty for the displayed merchant.
     */
    public static final int LOADER_RETRY = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the spend based loyalty.
     */
    public static final int LOADER_SPEND_LOYALTY = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the spend based status.
     */
    public static final int LOADER_SPEND_STATUS = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the visit based loyalty.
     */
    public static final int LOADER_VISIT_LOYALTY = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the visit based status.
     */
    public static final int LOADER_VISIT_STATUS = RequestCodes.nextRequestCode();

    /**
     * initLoader reuses an existing loader with the same id, so a later onStart rebinds these
     * callbacks instead of starting a new constants load.
     */
    @Override
    public final void onStart() {
        super.onStart();

        // @formatter:off
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(
                LOADER_CONSTANTS,
                null,
                new ConstantsLoaderCallbacks(requireContext()) {
                    @Override
                    public final void onConstantsLoaded(final AppConstants appConstants) {

                        // The representation list comes from resources, not from the loaded
                        // constants, and is read each time constants arrive.
                        final String[] reps = CampaignProgressFragment.this.getResources().getStringArray(
                            R.array.levelup_rewards_campaign_representations);

                        // Without custom attributes no campaign loader is started.
                        if (null != appConstants.getCustomAttributes()) {
                            final CampaignProgressFragment fragment = CampaignProgressFragment.this;
                            final Map<String, String> attributes =
                                    appConstants.getCustomAttributes();

                            final Integer loyaltyId;

                            // The attribute must be a decimal integer string; for example, "42"
                            // becomes 42. A missing key leaves loyaltyId null, and a non-numeric
                            // value throws NumberFormatException, which this method does not
                            // catch.
                            if (null != attributes.get("loyalty_campaign_id")) {
                                loyaltyId = Integer.valueOf(attributes.get("loyalty_campaign_id"));
                            } else {
                                loyaltyId = null;
                            }

                            final Integer statusId;

                            // Parsed the same way as the loyalty id; only the two raw status
                            // representations use it.
                            if (null != attributes.get("status_campaign_id")) {
                                statusId = Integer.valueOf(attributes.get("status_campaign_id"));
                            } else {
                                statusId = null;
                            }

                            // Names are handled in resource order and unknown names are skipped. A
                            // name repeated in the array reaches initLoader with an id that
                            // already exists, which reuses that loader. For example, with the
                            // array holding visit_based_loyalty_v1 and raw_visit_based_status_v1
                            // and only loyalty_campaign_id set to "7", only the visit loyalty
                            // loader starts.
                            for (final String rep : reps) {
                                switch (rep) {
                                    case "visit_based_loyalty_v1":
                                        // The three loyalty representations need loyaltyId, so
                                        // with it absent they start nothing.
                                        if (null != loyaltyId) {
                                            androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                                                LOADER_VISIT_LOYALTY,
                                                null,
                                                new VisitBasedLoyaltyLoaderCallbacks(
                                                        fragment,
                                                        loyaltyId));
                                        }
                                        break;
                                    case "spend_based_loyalty_v1":
                                        if (null != loyaltyId) {
                                            androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                                                LOADER_SPEND_LOYALTY,
                                                null,
                                                new SpendBasedLoyaltyLoaderCallbacks(
                                                        fragment,
                                                        loyaltyId));
                                        }
                                        break;
                                    case "raw_spend_based_status_v1":
                                        // The two status representations need statusId and are
                                        // skipped when it is absent.
                                        if (null != statusId) {
                                            androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                                                LOADER_SPEND_STATUS,
                                                null,
                                                new RawSpendBasedStatusLoaderCallbacks(
                                                    fragment,
                                                    statusId));
                                        }
                                        break;
                                    case "raw_visit_based_status_v1":
                                        if (null != statusId) {
                                            androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                                                LOADER_VISIT_STATUS,
                                                null,
                                                new RawVisitBasedStatusLoaderCallbacks(
                                                    fragment,
                                                    statusId));
                                        }
                                        break;
                                    case "item_based_loyalty_v1":
                                        if (null != loyaltyId) {
                                            androidx.loader.app.LoaderManager.getInstance(fragment).initLoader(
                                                LOADER_ITEM_LOYALTY,
                                                null,
                                                new ItemBasedLoyaltyLoaderCallbacks(
                                                    fragment,
                                                    loyaltyId));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    // restartLoader discards any earlier load under LOADER_RETRY, so each reported
                    // merchant id triggers a fresh loyalty load. The merchant id becomes the id
                    // that load uses.
                    @Override
                    public final void onDisplayMerchantId(final int mMerchantId) {
                        androidx.loader.app.LoaderManager.getInstance(CampaignProgressFragment.this).restartLoader(
                            LOADER_RETRY,
                            null,
                            new CampaignLoyaltyLoaderCallbacks(mMerchantId));
                    }
                });
        // @formatter:on
    }

    /**
     * handle visit-based campaign progress callbacks.
     *
     * @param rawVisitBasedStatus the data we've loaded.
     */
    public void onVisitBasedStatus(
            final RawVisitBasedStatusV1 rawVisitBasedStatus) {
        // default no-op implementation
    }

    /**
     * handle spend-based campaign progress callbacks.
     *
     * @param rawSpendBasedStatus the data we've loaded.
     */
    public void onSpendBasedStatus(
            final RawSpendBasedStatusV1 rawSpendBasedStatus) {
        // default no-op implementation
    }

    /**
     * update the progress views.
     */
    public abstract void refreshProgress();

    /**
     * Loader callbacks which load the {@link com.meldelia.levelup.core.model.Loyalty} for the
     * displayed merchant id and refresh the progress once it has a potential credit.
     */
    public final class CampaignLoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {
        /**
         * The id the {@link Loyalty} is loaded for.
         */
        public final int mLoyaltyId;

        /**
         * Initialize this {@link CampaignLoyaltyLoaderCallbacks}.
         *
         * @param loyaltyId the id we are loading.
         */
        public CampaignLoyaltyLoaderCallbacks(final int loyaltyId) {
            // mLoyaltyId holds whatever id the caller passes; onDisplayMerchantId passes a
            // merchant id.
            mLoyaltyId = loyaltyId;
        }

        /**
         * Creates the loader.
         */
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle extras) {
            // requireContext throws if the fragment is no longer attached when the loader is
            // created.
            return new LoyaltyLoader(requireContext(), mLoyaltyId);
        }

        /**
         * Handles the loaded data.
         */
        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader,
                                         final Object data) {
            // A null result does nothing.
            final Loyalty loyalty = (Loyalty) data;

            if (null != loyalty) {
                // refreshProgress runs only when the loyalty has a potential credit. The loaded
                // object is neither stored nor passed to refreshProgress.
                if (null != loyalty.getPotentialCredit()) {
                    refreshProgress();
                }
            }
        }

        /**
         * Handles a reset of the loader.
         */
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Intentional no-op.
        }
    }
}
