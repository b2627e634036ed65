/*
 * Shows one location's details: a header image with the merchant name and available credit,
 * address lines, phone, hours, order-ahead and gift card sections, a map and web links. The
 * Location comes from the arguments, which onAttach checks. onCreate starts an access-token loader
 * and a web-links loader. The first token result starts the loyalty loader and fills the view.
 * Loyalty data arrives through showLoyalty. The content stays hidden until the token callback has
 * filled a created view.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.maps.SupportMapFragment;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.WebLink;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.view.LoyaltySectionView;
import com.meldelia.levelup.ui.view.WebImageView;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.loader.AccountLoader;
import app.loader.ImageLoaderFactory;
import app.loader.LoyaltyLoader;
import app.loader.WebLinkRequest;
import app.ordering.MapsIntents;
import app.ordering.RequestCodes;
import app.rewards2.LoyaltyDisplay;
import app.rewards2.LoyaltyLoaderCallbacks;

import util.EmptyArgs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import menu.BundleKeys;
import views.ViewUtils;
import java.util.Locale;

/** Fragment displaying the details of a specific location. */
public class LocationFullDetailsFragment extends AbstractContentFragment implements LoyaltyDisplay
{

    /**
     * The same arguments bundle is read through this key by onAttach, by the web-links loader and
     * by LoyaltyLoaderCallbacks.
     */
    public static final String LOCATION_KEY = BundleKeys.key(LocationFullDetailsFragment.class, "location");
    public Location location;

    /**
     * Created in onCreate and shared by the header image and every web-link icon.
     */
    public ImageLoader imageLoader;

    /**
     * Set on each token load. It gates the order-ahead and gift card sections, both of which
     * require a token.
     */
    public boolean hasAccessToken;

    /**
     * Ids under which this fragment's LoaderManager keeps its three loaders, drawn from
     * RequestCodes when the class is initialized.
     */
    public static final int ACCESS_TOKEN_LOADER_ID = RequestCodes.nextRequestCode();
    public static final int LOCATION_LOADER_ID = RequestCodes.nextRequestCode();
    public static final int WEB_LINKS_LOADER_ID = RequestCodes.nextRequestCode();

    public WebImageViewWithSummaryOverlay headerImage;
    /**
     * Null until the first token load. Checking it there starts the loyalty loader only once per
     * fragment instance.
     */
    public LoyaltyLoader locationDetailsLoader;

    /** Opens the location in a maps app, labelled with its street address or merchant name. */
    public static void openInMaps(LocationFullDetailsFragment fragment, Location location) {
        String streetAddress = location.getStreetAddress();
        // Only a null street address falls back to the merchant name; an empty address is still
        // used as the label.
        String label = streetAddress == null ? location.getMerchantName() : streetAddress;
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                MapsIntents.buildLocationUri(location.getLatitude(), location.getLongitude(), label)));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle args = getArguments();

        // Fails with IllegalArgumentException if arguments are missing, lack the key, or hold
        // something other than a Location.
        if (args == null || !args.containsKey(LOCATION_KEY) ||
                !(args.getParcelable(LOCATION_KEY) instanceof Location)) {
            throw new IllegalArgumentException("location is required");
        }

        location = (Location) args.getParcelable(LOCATION_KEY);
    }



    public final void setLocationArguments(Bundle args, Location location) {

        super.setArguments(args);

        // The location is put in after setArguments; this works because the fragment keeps this
        // same Bundle object.
        args.putParcelable(LOCATION_KEY, location);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        imageLoader = ImageLoaderFactory.createImageLoader(context);

        // initLoader reconnects to an existing loader with the same id, so a recreated fragment
        // reuses its loaders. Only the web-links loader gets the arguments, because it reads the
        // location from them.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(ACCESS_TOKEN_LOADER_ID, null,
                new AccessTokenLoaderCallbacks());

        androidx.loader.app.LoaderManager.getInstance(this).initLoader(WEB_LINKS_LOADER_ID, getArguments(),
                new WebLinksLoaderCallbacks());
    }

    @Override
    public final void onPause() {
        super.onPause();

        final SupportMapFragment mapFrag =
                (SupportMapFragment) getChildFragmentManager().findFragmentByTag(
                        SupportMapFragment.class.getName());

        // Applies MapInitializer, which clears the map's click and info-window listeners while
        // paused.
        if (null != mapFrag) {
            mapFrag.getMapAsync(new MapInitializer());
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.levelup_fragment_location_full_details, container,
                false);
        return root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerImage =
                (WebImageViewWithSummaryOverlay) ViewUtils.findView(view,
                        R.id.levelup_location_full_details_webimageview);
        // The content stays hidden until AccessTokenLoaderCallbacks finishes filling the view.
        setContentVisible(false);

        // Only on first creation: after recreation the child manager restores the map fragment
        // itself, and adding another would create a duplicate. The class-name tag is how onPause
        // and the token callback find it.
        if (null == savedInstanceState) {
            if (getResources().getBoolean(R.bool.levelup_is_google_maps_enabled)) {
                final FragmentManager fm = getChildFragmentManager();

                final FragmentTransaction bs = fm.beginTransaction();
                // The map fragment is added dynamically into its container.
                bs.add(R.id.levelup_location_map,new SupportMapFragment(),SupportMapFragment.class.getName());
                bs.commit();
            }
        }
    }

    @Override
    public final void showLoyalty(final Loyalty loyalty) {
        MonetaryValue potentialCredit = loyalty.getPotentialCredit();
        // Without potential credit, the overlay text is left as it was. headerImage and getView
        // must already exist, so this must run after onViewCreated.
        if (null != potentialCredit) {
            final String availableCredit =
                    getString(R.string.levelup_location_full_details_available_credit_format,
                            potentialCredit.getFormattedAmountWithCurrencySymbol(this.requireContext()));
            headerImage.setOverlayText1(availableCredit);
        }
        final LoyaltySectionView loyaltyView =
                (LoyaltySectionView) ViewUtils.findView(getView(), R.id.levelup_location_loyalty_section);

        loyaltyView.setLoyaltyData(loyalty);
    }

    public final class AccessTokenLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        // Creates the loader for the access token.
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
            return new AccountLoader(requireContext());
        }

        // Called when the loader is reset; nothing to release.
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
        }

        // Called with the loaded access token.
        @Override
        public final void onLoadFinished(@NonNull final androidx.loader.content.Loader loader, final Object data) {
            // A null token counts as signed out, and sets hasAccessToken to false.
            AccessToken accessToken = (AccessToken) data;

            // Results arriving while the activity is finishing are dropped before any state
            // changes.
            if (requireActivity().isFinishing()) {
                return;
            }

            hasAccessToken = accessToken != null;

            int id = loader.getId();

            Location location = LocationFullDetailsFragment.this.location;

            if (locationDetailsLoader == null) {
                locationDetailsLoader = (LoyaltyLoader) androidx.loader.app.LoaderManager.getInstance(LocationFullDetailsFragment.this).initLoader(LOCATION_LOADER_ID,
                        getArguments(),
                        new LoyaltyLoaderCallbacks(LocationFullDetailsFragment.this, LOCATION_KEY));
            }


            View view = getView();
            Context context = requireContext();
            // Without a view, only hasAccessToken and the loyalty loader are updated, and the
            // content stays hidden.
            if (view != null) {

                final String name = location.getMerchantName();
                headerImage.setOverlayTitle(name);
                try {

                    Context applicationContext = context.getApplicationContext();
                    // For location id 42 the path is "locations/42/image". The request asks for a
                    // 320 by 212 image at the density from EmptyArgs.getDensity.
                    final String imagePath = String.format(Locale.US, "locations/%d/image", location.getId());
                    final String density = String.valueOf(EmptyArgs.getDensity(applicationContext, 2.0F));
                    final Map<String, String> params = new HashMap<String, String>();
                    params.put("density", density);
                    params.put("width", "320");
                    params.put("height", "212");
                    final String imageUrl =
                            new ApiRequest(context,
                                    HttpMethod.GET,
                                    "v15",
                                    imagePath,
                                    params,
                                    null,
                                    null
                            ).getUrl().toString();
                    headerImage.getWebImageView().setImageUrl(imageUrl, imageLoader);

                }
                catch (AbstractRequest.BadRequestException e) {
                    // Fall through if we can't generate an image URL.
                }

                final View ixleTraSection = ViewUtils.findView(view, R.id.levelup_location_full_details_order_ahead);
                // The order-ahead section is shown only with a token and a non-empty pickup menu
                // URL. The click listener is attached even when the section is hidden.
                ixleTraSection.setVisibility((hasAccessToken
                        && !TextUtils.isEmpty(location.getPickupMenuUrl())) ? View.VISIBLE
                        : View.GONE);

                ixleTraSection
                        .setOnClickListener(new SelbeRenClickListener(LocationFullDetailsFragment.this, location));

                final View orderGiftCardSection =
                        ViewUtils.findView(getView(), R.id.levelup_location_full_details_gift_card_order);

                // The gift card section needs both the resource flag and a token; otherwise it is
                // removed with GONE.
                if (getResources().getBoolean(R.bool.levelup_is_gift_card_enabled)
                        && hasAccessToken) {
                    orderGiftCardSection
                            .setOnClickListener(new GiftCardOrderClickListener(LocationFullDetailsFragment.this));
                    orderGiftCardSection.setVisibility(View.VISIBLE);
                } else {
                    orderGiftCardSection.setVisibility(View.GONE);
                }

                final SupportMapFragment mapFrag =
                        (SupportMapFragment) getChildFragmentManager().findFragmentByTag(
                                SupportMapFragment.class.getName());
                if (null != mapFrag) {
                    mapFrag.getMapAsync(new LocationFullDetailsMapCallback(
                            LocationFullDetailsFragment.this,
                            location));
                }
                final String address1 = location.getStreetAddress();
                // A null street address leaves the layout's own text in place.
                if (null != address1) {
                    ((TextView) view.findViewById(R.id.levelup_location_address1)).setText(address1);
                }
                final String address2 = location.getLocality();
                final String address3 = location.getRegion();
                final String address4 = location.getPostalCode();
                // The locality, region and postal-code line is set only when all three are
                // non-null.
                if (null != address2 && null != address3 && null != address4) {
                    final TextView address3View =
                            ((TextView) view.findViewById(R.id.levelup_location_address3));

                    String text = context.getString(R.string.levelup_locations_details_address2_format, address2, address3, address4);

                    address3View.setText(text);
                }

                final TextView address2View =
                        ((TextView) view.findViewById(R.id.levelup_location_address2));
                // An empty extended address is treated as null, so its line is hidden.
                final String extendedAddress = (!TextUtils.isEmpty(location.getExtendedAddress())) ? location
                        .getExtendedAddress() : null;
                address2View
                        .setText(extendedAddress);
                address2View.setVisibility(null == extendedAddress ? View.GONE : View.VISIBLE);

                final TextView phoneView = ((TextView) view.findViewById(R.id.levelup_location_phone));
                phoneView.setText(location.getPhone());
                // Phone and hours are hidden only when null; an empty string still shows an empty
                // line.
                phoneView.setVisibility(null == location.getPhone() ? View.GONE : View.VISIBLE);

                final TextView hoursView = ((TextView) view.findViewById(R.id.levelup_location_hours));
                hoursView.setText(location.getHours());
                hoursView.setVisibility(null == location.getHours() ? View.GONE : View.VISIBLE);

                // Reached only when the view exists, making this the point where the content first
                // appears.
                setContentVisible(true);
            }
        }
    }



    public final class WebLinksLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        // Creates the loader for the location's web links.
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
            // The bundle here is getArguments() from onCreate, which onAttach has checked to hold
            // a Location.
            Location location = args.getParcelable(LOCATION_KEY);
            return new WebLinkRequest(requireContext(), location.getId());
        }

        // Called with the loaded web links.
        @Override
        public final void onLoadFinished(@NonNull final androidx.loader.content.Loader loader, final Object data) {

            List<WebLink> webLinks = (List<WebLink>) data;

            if (requireActivity().isFinishing()) {
                return;
            }
            int id = loader.getId();


            // When the list is null or empty, nothing changes, and the section keeps the
            // visibility set in the layout.
            if (webLinks != null && webLinks.size() > 0)
            {
                Context context = requireContext();

                final ViewGroup container =
                        (ViewGroup) ViewUtils.findView(getView(), R.id.levelup_location_full_details_web_links_content);

                // Clearing first lets a repeated load replace the rows instead of adding to them.
                container.removeAllViews();
                for (WebLink webLink : webLinks) {

                    if(webLink != null )
                    {
                        LayoutInflater layoutInflater =getLayoutInflater();
                        final String url = webLink.getWebUrl();

                        // Null links and links with an empty URL produce no row.
                        if (!TextUtils.isEmpty(url)) {
                            ViewGroup linearLayout =
                                    (LinearLayout) layoutInflater.inflate(
                                            R.layout.levelup_location_full_details_web_link_row,
                                            null);

                            WebImageView webImageView =
                                    (WebImageView) ViewUtils.findView(linearLayout, android.R.id.icon);
                            try {

                                Context applicationContext = context.getApplicationContext();
                                float density  = EmptyArgs.getDensity(applicationContext, 3.0F);
                                final Map<String, String> params = new HashMap<String, String>();
                                params.put("density", String.valueOf(density));
                                params.put("width", "25");
                                params.put("height", "25");
                                // For link type 7 the path is "web_link_types/7/image". The icon
                                // is requested at 25 by 25 pixels.
                                final String url2 =
                                        new ApiRequest(applicationContext, HttpMethod.GET, "v15",
                                                String.format(Locale.US, "web_link_types/%d/image", 
                                                        webLink.getWebLinkTypeId()), params, null).getUrl()
                                                .toString();

                                webImageView.setImageUrl(url2, imageLoader);

                            }
                            catch (final AbstractRequest.BadRequestException e) {
                                // The row is still added, just without its icon.
                                e.printStackTrace();
                            }

                            final TextView linkTitle =
                                    (TextView) ViewUtils.findView(linearLayout, android.R.id.text1);
                            linkTitle.setText(webLink.getTitle());

                            linearLayout.setOnClickListener(new WebLinkClickListener(
                                    LocationFullDetailsFragment.this, webLink));

                            container.addView(linearLayout);
                        }
                    }

                }
                // Counts the rows actually added: for example, three links that all have empty
                // URLs leave zero rows and hide the section.
                int visibility = container.getChildCount() == 0 ? View.GONE : View.VISIBLE;

                final View webLinksSection =
                        ViewUtils.findView(getView(), R.id.levelup_location_full_details_web_links_section);

                webLinksSection.setVisibility(visibility);

            }

        }

        // Called when the loader is reset; nothing to release.
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
        }
    }


}
