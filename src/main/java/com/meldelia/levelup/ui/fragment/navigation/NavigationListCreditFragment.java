/*
 * Shows the potential loyalty credit in the navigation drawer and loads it only while the drawer
 * is open. The fragment adds itself to the host's drawerListeners in onViewCreated and removes
 * itself in onDestroyView. Opening the drawer, or resuming while it is open, restarts the
 * constants loader with a MerchantLoyaltyCallback. Once the merchant ID is known, that callback
 * restarts the loyalty loader with CreditLoaderCallbacks and starts a worker request, and the
 * request's NoNetworkErrorLoyaltyRefreshCallback parses the response and saves the Loyalty.
 * CreditLoaderCallbacks then writes the formatted credit and shows the content. Closing the drawer
 * destroys both loaders.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import app.database.EntitySaver;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.factory.json.LoyaltyJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import org.json.JSONException;

import app.ordering.RequestCodes;
import app.database.DatabaseProvider;
import org.json.JSONObject;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import app.loader.LoyaltyLoader;
import views.ViewUtils;

/**
 * A fragment displaying the potential credit.
 */

@SuppressWarnings("CloneableClassWithoutClone")
public final class NavigationListCreditFragment extends AbstractContentFragment implements
        DrawerLayout.DrawerListener {

    /**
     * {@link LoaderManager.LoaderCallbacks} implementation to request a <code>Loyalty</code> object for the
     * current merchant.
     */
    public final class CreditLoaderCallbacks implements LoaderManager.LoaderCallbacks<Loyalty> {

        /**
         * Our current merchant.
         */
        public final int loaderId;

        /**
         * Constructor.
         *
         * @param loaderId the current merchant ID for which to request credit information.
         */
        public CreditLoaderCallbacks(final int loaderId) {
            // MerchantLoyaltyCallback passes the merchant ID here, not a loader ID, and
            // onCreateLoader hands it to LoyaltyLoader.
            this.loaderId = loaderId;
        }

        @Override
        public final void onLoadFinished(@NonNull final Loader loader, @Nullable final Loyalty data) {
            // A null result leaves the content hidden, or leaves the earlier text in place if a
            // previous load already showed it.
            if (null == data) {
                return;
            }

            final MonetaryValue potentialCredit =
                    data.getPotentialCredit();

            // A Loyalty without a potential credit shows an empty string, but the item is still
            // made visible below.
            final String creditText = null != potentialCredit
                    ? potentialCredit.getFormattedAmountWithCurrencySymbol(requireContext()) : "";
            ((TextView) ViewUtils.requireViewById(getView(), R.id.levelup_fragment_content))
                    .setText(creditText);

            // The qualified this refers to the outer fragment, whose content view was hidden in
            // onViewCreated.
            NavigationListCreditFragment.this.setContentVisible(true);
        }

        @Override
        public final void onLoaderReset(@NonNull final Loader loader) {
        }

        @Override
        @NonNull
        public final Loader<Loyalty> onCreateLoader(int id, @Nullable final Bundle args) {
            // Each restartLoader call creates a fresh LoyaltyLoader for the merchant ID captured
            // when these callbacks were constructed.
            return new LoyaltyLoader(requireContext(), loaderId);
        }
    }

    /**
     * A {@link AbstractRetryingRefreshCallback} implementation that does <em>not</em> show error dialogs.
     */
    public static final class NoNetworkErrorLoyaltyRefreshCallback extends AbstractRetryingRefreshCallback {

        /**
         * The {@link Parcelable.Creator} object used to create instances from {@link Parcel}s.
         */
        public static final Parcelable.Creator<NoNetworkErrorLoyaltyRefreshCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(NoNetworkErrorLoyaltyRefreshCallback.class);

        /**
         * Constructor.
         *
         * @param request the {@link AbstractRequest}.
         * @param tag the tag of this callback.
         */
        public NoNetworkErrorLoyaltyRefreshCallback(final AbstractRequest request, final String tag) {
            super(request, tag, true);
        }

        /**
         * Constructor for parceling.
         *
         * @param in the {@link Parcel} to read from.
         */
        public NoNetworkErrorLoyaltyRefreshCallback(final Parcel in) {
            // The CREATOR uses this constructor to rebuild the callback from a Parcel.
            super(in);
        }

        @Override
        @Nullable
        public final Parcelable parseResponse(final Context context, @NonNull final ApiResponse apiResponse)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {
            // A body that is not a JSON object throws JSONException, which this method declares.
            // The parsed Loyalty is saved to the database's loyalty store before it is returned.
            final JSONObject jb = new JSONObject(apiResponse.body);
            final LoyaltyJsonFactory factory = new LoyaltyJsonFactory();
            final Loyalty loyalty = factory.from(jb);
            EntitySaver.saveLoyalty(DatabaseProvider.requireDatabase().getLoyaltyStore(), loyalty);
            return loyalty;
        }

        @Override
        public final boolean shouldShowErrorDialog(@Nullable final ApiResponse apiResponse) {
            // Because this always returns false, failed background refreshes of the credit show no
            // error dialog.
            return false;
        }
    }

    /**
     * The loader ID used in our {@link LoaderManager}.
     */
    public static final int CREDIT_LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * The loader ID to request loyalty.
     */
    public static final int LOYALTY_LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * Constructor.
     */
    public NavigationListCreditFragment() {
    }

    /**
     * Every opening restarts the constants loader, so the merchant lookup and loyalty request run
     * again on each open.
     */
    @Override
    public final void onDrawerOpened(final View drawerView) {
        final LoaderManager loaderManager = LoaderManager.getInstance(this);

        loaderManager.restartLoader(CREDIT_LOADER_ID, null,
                new MerchantLoyaltyCallback(this, requireContext()));
    }

    @Override
    public final void onDrawerClosed(final View drawerView) {
        final LoaderManager loaderManager = LoaderManager.getInstance(this);
        // Destroying both loaders stops their callbacks from updating the view while the drawer is
        // closed.
        loaderManager.destroyLoader(CREDIT_LOADER_ID);
        loaderManager.destroyLoader(LOYALTY_LOADER_ID);
    }

    @Override
    public final void onDestroyView() {
        // getActivity may return null here, and instanceof is false for null, so removal is
        // skipped when the fragment is detached or has a different host.
        final FragmentActivity activity = getActivity();
        if (activity instanceof NavigationBaseActivity) {
            ((NavigationBaseActivity) activity).drawerListeners.remove(this);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final FragmentActivity hostActivity = requireActivity();

        // Request a loader refresh if our drawer is open.
        final DrawerLayout layout =
                hostActivity.findViewById(R.id.levelup_drawer_layout);
        // onDrawerOpened does not fire for a drawer that is already open on resume, so the load is
        // started here. Only the drawer on the left edge is checked, and nothing loads if the
        // layout lacks the drawer view.
        if (null != layout && layout.isDrawerOpen(Gravity.LEFT)) {
            final LoaderManager loaderManager =
                    LoaderManager.getInstance(this);

            // Initialize the Loaders with the Context.
            loaderManager.restartLoader(CREDIT_LOADER_ID, null,
                    new MerchantLoyaltyCallback(this, requireContext()));
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_navigation_credit, container,
                false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = getActivity();
        // Pairs with the removal in onDestroyView. Drawer events only reach this fragment when it
        // is hosted by a NavigationBaseActivity.
        if (activity instanceof NavigationBaseActivity) {
            ((NavigationBaseActivity) activity).drawerListeners.add(this);
        }

        // Stays hidden until CreditLoaderCallbacks sets the credit text.
        setContentVisible(false);
    }

    /**
     * The DrawerListener interface requires this method, and this fragment takes no action on
     * state changes.
     */
    @Override
    public final void onDrawerStateChanged(final int newState) {
    }

    /**
     * The DrawerListener interface requires this method, and slide progress is not used here.
     */
    @Override
    public final void onDrawerSlide(final View drawerView, final float slideOffset) {
    }

}
