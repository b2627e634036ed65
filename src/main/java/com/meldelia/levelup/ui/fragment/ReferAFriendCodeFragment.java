/*
 * Loads a refer-a-friend campaign whose id comes from an integer resource and shows its e-mail
 * share URL as a QR code, with a caption that names the app. The loader starts in onCreate. When
 * it finishes, the QR view and caption are filled in, or hidden if the campaign has no share URL.
 * Content becomes visible only when a campaign was loaded. The QR view, QR code loader and
 * setContentVisible come from AbstractQrCodeFragment.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.loader.CampaignByIdLoader;
import app.ordering.RequestCodes;
import views.ViewUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.Campaign;

/**
 * Displays static instructions and a QR code.
 */
public class ReferAFriendCodeFragment extends AbstractQrCodeFragment {
    /**
     * The loader ID for loading the campaign information.
     */
    public static final int LOADER_ID = RequestCodes.nextRequestCode();

    /**
     * The share URL that we will use for this code.
     */
    public String mShareUrl;

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // The loader is started before any view exists, but onLoadFinished reads getView(). This
        // relies on LoaderManager delivering results only once the fragment is started, by which
        // time its view has been created.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, new ReferAFriendLoaderCallbacks());
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
            final Bundle pSavedInstanceState) {
        return pInflater.inflate(R.layout.levelup_fragment_refer_a_friend_code, pContainer, false);
    }

    /**
     * Loads the campaign for the refer-a-friend code.
     */
    public final class ReferAFriendLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<Campaign> {
        ReferAFriendLoaderCallbacks() {
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<Campaign> pLoader,
                @Nullable final Campaign pData) {

            // A result that arrives while the activity is finishing is dropped, and the views stay
            // untouched.
            if (requireActivity().isFinishing()) {
                return;
            }

            final int loaderId = pLoader.getId();

            // A null campaign keeps the content hidden. A campaign without a share URL still shows
            // the content but hides the QR code and its caption.
            if (null != pData) {
                mShareUrl = pData.getShareUrlEmail();

                final String shareUrl;
                // isEmpty already rejects null; the second condition only assigns the local used
                // below.
                if (!TextUtils.isEmpty(mShareUrl) && null != (shareUrl = mShareUrl)) {
                    mQrCodeView.setCode(shareUrl, mQrCodeLoader);
                    ((TextView) ViewUtils.findView(getView(), android.R.id.text2))
                            .setText(getString(R.string.levelup_refer_a_friend_qr_format,
                                    getString(R.string.app_name)));
                } else {
                    ViewUtils.findView(getView(), android.R.id.text2).setVisibility(View.GONE);
                    mQrCodeView.setVisibility(View.GONE);
                }
                setContentVisible(true);
            } else {
                setContentVisible(false);
            }
        }

        @NonNull
        @Override
        public Loader<Campaign> onCreateLoader(final int pId, @Nullable final Bundle pArgs) {

            // The campaign id is read from an integer resource each time a loader is created.
            return new CampaignByIdLoader(requireContext(),
                    getResources().getInteger(R.integer.levelup_refer_a_friend_campaign_id));
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<Campaign> pLoader) {
        }
    }
}
