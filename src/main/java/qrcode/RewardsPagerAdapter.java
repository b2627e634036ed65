package qrcode;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.meldelia.levelup.ui.screen.qrcode.views.QRCodePagerFragment;

import enums.ChoiceUtils;

import kotlin.NoWhenBranchMatchedException;

import app.qrcode2.QrCodeViewState;

/**
 * Pager adapter for the QR code pages.
 */
public final class RewardsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * the arguments passed to {@link QRCodePagerFragment}.
     */
    public final QrCodeViewState pagerConfig;

    /**
     * the currently selected pay mode.
     */
    public final int pageMode;

    /**
     * @param pagerConfig the arguments passed to {@link QRCodePagerFragment}.
     * @param pageMode the currently selected pay mode.
     * @param fragmentManager passed on to the base adapter.
     */
    public RewardsPagerAdapter(
            QrCodeViewState pagerConfig,
            int pageMode,
            FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.pagerConfig = pagerConfig;
        this.pageMode = pageMode;
    }

    /**
     * Get the number of views that can be shown in the QR code pager.
     *
     * @return the number of pages available
     */
    @Override
    public int getCount() {
        int pages;
        // Mode ordinals 0 and 1 show a single page and ordinal 2 shows two. Any other ordinal
        // throws NoWhenBranchMatchedException.
        switch (ChoiceUtils.ordinal(pageMode)) {
            case 0:
            case 1:
                pages = 1;
                break;
            case 2:
                pages = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pages;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position the pager position
     * @return the fragment to be displayed at position.
     */
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call and the position is ignored, so every page shows
        // the same QR code data in its own fresh Bundle.
        final QRCodePagerFragment fragment = new QRCodePagerFragment();
        fragment.setTokenData(new Bundle(), pagerConfig.qrCodeData);
        return fragment;
    }
}
