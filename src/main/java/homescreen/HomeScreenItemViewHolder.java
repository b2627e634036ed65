/*
 * Binds a HomeScreenItem to an inflated home-screen tile layout. The constructor inflates the
 * binding and caches the four divider views once. bind then copies the image, label and click
 * handler, and sets each divider's visibility and end margins from the item's flags. Every bind
 * writes every one of these values, so a recycled holder keeps nothing from the item it showed
 * before.
 */
package homescreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.base2.AppUtils;

import app.labels.EnumLabels;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupHomeScreenViewItemBinding;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.ListItem;

public final class HomeScreenItemViewHolder extends BaseViewHolder {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int VIEW_TYPE;
    public final View bottomDivider;
    /**
     * Field initializers run after the super constructor returns, and this reads the divider
     * dimension once per holder, rounded to whole pixels (12.5 becomes 13).
     */
    public final int dividerMargin = MathKt.roundToInt(this.resources.getDimension(R.dimen.levelup_home_screen_item_divider_margin));
    public final View leftDivider;
    public final View rightDivider;
    public final View topDivider;

    static {
        VIEW_TYPE = 0;
    }

    public HomeScreenItemViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        // The binding is inflated as LevelupHomeScreenViewItemBinding, and the casts of
        // this.binding below depend on that type.
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupHomeScreenViewItemBinding.class)), actionListener);
        // Each divider is looked up once here so bind does not fetch it again; a missing view
        // fails the not-null check right away.
        View view = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeScreenViewItemLeftDivider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.levelupHomeScreenViewItemLeftDivider");
        this.leftDivider = view;
        View view2 = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeScreenViewItemTopDivider;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.levelupHomeScreenViewItemTopDivider");
        this.topDivider = view2;
        View view3 = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeScreenViewItemRightDivider;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.levelupHomeScreenViewItemRightDivider");
        this.rightDivider = view3;
        View view4 = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeScreenViewItemBottomDivider;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.levelupHomeScreenViewItemBottomDivider");
        this.bottomDivider = view4;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        // listItem must be a HomeScreenItem, or the cast throws.
        HomeScreenItem homeScreenItem = (HomeScreenItem) listItem;
        ImageView imageView = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeItemImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.levelupHomeItemImage");
        imageView.setImageResource(homeScreenItem.image);
        TextView textView = ((LevelupHomeScreenViewItemBinding) this.binding).levelupHomeItemText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupHomeItemText");
        TextBinder.bind(textView, homeScreenItem.label);
        // The listener is replaced on each bind and captures the current item, so clicks report
        // the item last bound.
        this.itemView.setOnClickListener(v -> onItemAction(homeScreenItem, null));
        // 8 is View.GONE, which takes the divider out of layout, and 0 is View.VISIBLE.
        this.leftDivider.setVisibility(homeScreenItem.hideLeftDivider ? 8 : 0);
        this.topDivider.setVisibility(homeScreenItem.hideTopDivider ? 8 : 0);
        this.rightDivider.setVisibility(homeScreenItem.hideRightDivider ? 8 : 0);
        this.bottomDivider.setVisibility(homeScreenItem.hideBottomDivider ? 8 : 0);
        // The cast requires the dividers to sit in a ConstraintLayout, or it throws. A view
        // without layout params is skipped, and each flag sets its margin to dividerMargin,
        // or to zero when the flag is false.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.bottomDivider.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.leftMargin = homeScreenItem.shortenBottomDividerLeft ? this.dividerMargin : 0;
        }
        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.topDivider.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.leftMargin = homeScreenItem.shortenTopDividerLeft ? this.dividerMargin : 0;
        }
        // getLayoutParams returns the same object fetched above, so the bottom divider gets this
        // right margin and keeps the left margin set before. For example, with dividerMargin 13,
        // shortenBottomDividerRight true and shortenBottomDividerLeft false, the divider ends up
        // with left 0 and right 13.
        ViewGroup.MarginLayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) this.bottomDivider.getLayoutParams();
        if (layoutParams3 != null) {
            layoutParams3.rightMargin = homeScreenItem.shortenBottomDividerRight ? this.dividerMargin : 0;
        }
        ViewGroup.MarginLayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) this.topDivider.getLayoutParams();
        if (layoutParams4 != null) {
            layoutParams4.rightMargin = homeScreenItem.shortenTopDividerRight ? this.dividerMargin : 0;
        }
    }
}
