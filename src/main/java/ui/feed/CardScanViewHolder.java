/*
 * Fills the scan-card layout from a CardScanItem. The empty flag switches between a placeholder
 * and the code view. The QR data is encoded into a code string only when the code view ends up
 * visible and data is present. The scan-type dropdown and the title tap area appear only when
 * selection is allowed. The check-in flag picks one of two title styles, and a tap on the title
 * hands the item with a null argument to onItemAction.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.ui.view.ImageLoaderBase;
import com.meldelia.levelup.design.databinding.LevelupItemCardScanBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class CardScanViewHolder extends BaseViewHolder {
    public static final int INIT_MARKER = 0;
    public final ImageLoaderBase loader;

    public CardScanViewHolder(ViewGroup viewGroup, ActionListener actionListener, ImageLoaderBase loader) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemCardScanBinding.class)), actionListener);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(loader, "loader");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        this.loader = loader;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(final ListItem listItem) {
        final CardScanItem cardScanItem = (CardScanItem) listItem;
        final LevelupItemCardScanBinding levelupItemCardScanBinding = (LevelupItemCardScanBinding) this.binding;
        View codeViewEmpty = levelupItemCardScanBinding.codeViewEmpty;
        Intrinsics.checkNotNullExpressionValue(codeViewEmpty, "codeViewEmpty");
        boolean z = true;
        // The placeholder and the code view get opposite visibilities, so exactly one of them
        // shows.
        codeViewEmpty.setVisibility(cardScanItem.isEmpty ? 0 : 8);
        View codeView = levelupItemCardScanBinding.codeView;
        Intrinsics.checkNotNullExpressionValue(codeView, "codeView");
        // isEmpty ^ true is the same as !isEmpty.
        codeView.setVisibility(cardScanItem.isEmpty ^ true ? 0 : 8);
        View codeViewShown = levelupItemCardScanBinding.codeView;
        Intrinsics.checkNotNullExpressionValue(codeViewShown, "codeView");
        // z reads back the visibility set just above, so it is true exactly when the item is not
        // empty. Only then is a code encoded.
        if (codeViewShown.getVisibility() != 0) {
            z = false;
        }
        if (z) {
            QrCodeItem qrCodeItem = cardScanItem.qrCodeItem;
            // If a non-empty item has no QR data, setCode is not called and the code view keeps
            // whatever code it held before.
            if (qrCodeItem != null) {
                // The token data, colour and tip are combined into one string, which is handed to
                // the code view together with the image loader.
                String encodeLevelUpCode = LevelUpCode.encodeLevelUpCode(qrCodeItem.tokenData, qrCodeItem.color, qrCodeItem.tip);
                Intrinsics.checkNotNullExpressionValue(encodeLevelUpCode, "encodeLevelUpCode(it.tokenData, it.color, it.tip)");
                levelupItemCardScanBinding.codeView.setCode(encodeLevelUpCode, this.loader);
            }
        }
        View dropDown = levelupItemCardScanBinding.dropDown;
        Intrinsics.checkNotNullExpressionValue(dropDown, "dropDown");
        dropDown.setVisibility(cardScanItem.allowScanTypeSelection ? 0 : 8);
        final View titleClick = levelupItemCardScanBinding.titleClick;
        Intrinsics.checkNotNullExpressionValue(titleClick, "");
        titleClick.setVisibility(cardScanItem.allowScanTypeSelection ? 0 : 8);
        // The listener is attached even when the title area is GONE, but a GONE view receives no
        // taps. A null argument marks a plain title tap.
        titleClick.setOnClickListener(view -> onItemAction(cardScanItem, null));
        // This is the check-in variant. The return at the end of this block skips the default
        // styling that follows.
        if (cardScanItem.forceTwoTouchInStore) {
            // this.context comes from the base holder. The background, text colour and dropdown
            // tint change together so the title stays readable.
            levelupItemCardScanBinding.titleBackground.setBackgroundColor(this.context.getColor(R.color.brand_color_2));
            TextView titleView = levelupItemCardScanBinding.title;
            titleView.setText(R.string.levelup_card_scan_item_check_in);
            titleView.setTextColor(titleView.getContext().getColor(R.color.on_secondary));
            levelupItemCardScanBinding.dropDown.setFlexTint(this.context.getColor(R.color.on_secondary));
            return;
        }
        // This is the default pay-and-earn style: brand colour 1 with on_primary text and tint.
        levelupItemCardScanBinding.titleBackground.setBackgroundColor(this.context.getColor(R.color.brand_color_1));
        TextView titleView2 = levelupItemCardScanBinding.title;
        titleView2.setText(R.string.levelup_card_scan_item_pay_and_earn);
        titleView2.setTextColor(titleView2.getContext().getColor(R.color.on_primary));
        levelupItemCardScanBinding.dropDown.setFlexTint(this.context.getColor(R.color.on_primary));
    }
}
