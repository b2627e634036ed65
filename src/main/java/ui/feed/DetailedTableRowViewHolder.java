/*
 * Binds a detailed table-row item to its inflated layout: an icon with a tint, either a static
 * image badge or an animated Lottie progress badge, up to four text lines, and an optional colored
 * focus bar. The constructor styles the Lottie view once. bind then sets each view's visibility
 * and content from the item, so a reused holder reflects the new row. Row taps go through
 * onItemAction with the item's action argument, and rows without an argument are made unclickable.
 */
package ui.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import android.view.LayoutInflater;
import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemTableRowDetailedBinding;
import com.meldelia.levelup.design.image.FlexImageView;
import androidx.core.content.ContextCompat;
import menu.BundleKeys;
import text.TextBinder;
import app.swipe.LottieBars;
import app.ui.base2.AppUtils;

public final class DetailedTableRowViewHolder extends BaseViewHolder {
    public final FlexImageLoader imageLoader;

    public DetailedTableRowViewHolder(ViewGroup viewGroup, FlexImageLoader imageBinder, ActionListener actionListener) {
        // Inflates this row's binding class into the parent and passes it, with the listener, to
        // BaseViewHolder.
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemTableRowDetailedBinding.class)), actionListener);
        this.imageLoader = imageBinder;
        LottieAnimationView lottieAnimationView = ((LevelupItemTableRowDetailedBinding) this.binding).badgeAnimated;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "");
        // Bar colors and a 1.2x playback speed do not depend on the bound item, so they are set
        // once per holder.
        LottieBars.setBarColor(lottieAnimationView);
        LottieBars.setBarBackgroundColor(lottieAnimationView);
        lottieAnimationView.setSpeed(1.2f);
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        TableRowItemDetailed rowData = (TableRowItemDetailed) listItem;
        LevelupItemTableRowDetailedBinding binding = (LevelupItemTableRowDetailedBinding) this.binding;
        View spacer = binding.spacer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spacer, "spacer");
        boolean z = false;
        // The spacer is shown whenever either kind of badge is visible.
        if (rowData.showBadgeAnimated || rowData.badge.isVisible) {
            z = true;
        }
        spacer.setVisibility(z ? View.VISIBLE : View.GONE);
        View container = binding.rowLayout;
        container.setOnClickListener(view -> onItemAction(rowData, rowData.actionArgument));
        // A null action argument makes the row neither clickable nor enabled, so the listener set
        // above does not fire.
        boolean z2 = rowData.actionArgument != null;
        container.setClickable(z2);
        container.setEnabled(z2);
        FlexImageView icon = binding.icon;
        // Error takes precedence over alert for the icon tint: an error row gets the error color,
        // otherwise an alert row gets the alert color, otherwise the brand color is used.
        int i2 = rowData.isError ? R.color.error_text_and_icons : rowData.isAlert ? R.color.alert_text_and_icons : R.color.brand_color_1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "");
        icon.setVisibility(rowData.icon.isVisible ? View.VISIBLE : View.GONE);
        FlexImageLoader imageBinder = this.imageLoader;
        FlexImageBindings.bind(icon, rowData.icon.image, imageBinder);
        Context context = icon.getContext();
        icon.setFlexTint(ContextCompat.getColor(context, i2));
        FlexImageView badge = binding.badge;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(badge, "");
        badge.setVisibility(rowData.badge.isVisible ? View.VISIBLE : View.GONE);
        FlexImageBindings.bind(badge, rowData.badge.image, imageBinder);
        LottieAnimationView badgeAnimated = binding.badgeAnimated;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(badgeAnimated, "");
        badgeAnimated.setVisibility(rowData.showBadgeAnimated ? View.VISIBLE : View.GONE);
        Number number = rowData.badgeAnimationResource;
        // Without an animation resource, nothing about the animated badge beyond its visibility is
        // changed. The tag records which animation was loaded.
        if (number != null) {
            int intValue = number.intValue();
            badgeAnimated.setAnimation(intValue);
            badgeAnimated.setTag(R.id.levelup_lottie_tag, Integer.valueOf(intValue));
            float f = rowData.progress;
            // Infinite or NaN progress skips both playback and the content description.
            if (!Float.isInfinite(f) && !Float.isNaN(f)) {
                float progress = rowData.progress;
                // Positive progress caps the animation at that point and plays it unless the
                // system has animations turned off. Zero or negative progress leaves it unplayed
                // but still gets a description.
                if (progress > 0.0f) {
                    badgeAnimated.setMaxProgress(progress);
                    Context context1 = badgeAnimated.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "context");
                    if (!LottieBars.areAnimationsDisabled(context1)) {
                        badgeAnimated.playAnimation();
                    }
                }
                // Progress is read as a fraction: 0.75 gives 75 in the description. The int cast
                // truncates, so 0.999 gives 99.
                badgeAnimated.setContentDescription(badgeAnimated.getContext().getString(R.string.levelup_detailed_progress_description, Integer.valueOf((int) (rowData.progress * 100))));
            }
        }
        TextView primary = binding.primary;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primary, "");
        primary.setVisibility(rowData.primaryText.visible ? View.VISIBLE : View.GONE);
        TextBinder.bind(primary, rowData.primaryText.text);
        TextView secondary = binding.secondary;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondary, "");
        secondary.setVisibility(rowData.secondaryText.visible ? View.VISIBLE : View.GONE);
        TextBinder.bind(secondary, rowData.secondaryText.text);
        TextView tertiary = binding.tertiary;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tertiary, "");
        tertiary.setVisibility(rowData.tertiaryText.visible ? View.VISIBLE : View.GONE);
        // Truncated tertiary text shows at most two lines ending in an ellipsis. Otherwise both
        // limits are reset, which matters when a holder that was truncated before is reused.
        if (rowData.truncateTertiary) {
            tertiary.setMaxLines(2);
            tertiary.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            tertiary.setMaxLines(Integer.MAX_VALUE);
            tertiary.setEllipsize(null);
        }
        TextBinder.bind(tertiary, rowData.tertiaryText.text);
        TextView quaternary = binding.quaternary;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quaternary, "");
        quaternary.setVisibility(rowData.quaternaryText.visible ? View.VISIBLE : View.GONE);
        TextBinder.bind(quaternary, rowData.quaternaryText.text);
        View focusedLine = binding.focusedLine;
        // The focus bar uses the same error, alert, brand precedence as the icon tint, but with
        // background colors.
        int i3 = rowData.isError ? R.color.error_background : rowData.isAlert ? R.color.alert_background : R.color.brand_color_2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(focusedLine, "");
        focusedLine.setVisibility(rowData.showFocusedBar ? View.VISIBLE : View.GONE);
        focusedLine.setBackgroundColor(ContextCompat.getColor(focusedLine.getContext(), i3));
    }
}
