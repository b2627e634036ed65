/*
 * Binds a HomeScreenRewardItem to the rewards tile layout. The constructor inflates the binding
 * and caches the four divider views. bind sets the image, label and click handler, shows or hides
 * the reward badge and fills its count, then sets divider visibility and end margins. Every bind
 * writes all these values, so a recycled holder keeps nothing from the item it showed before.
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
import com.meldelia.levelup.ui.databinding.LevelupHomeScreenViewRewardItemBinding;
import com.meldelia.levelup.ui.databinding.LevelupRewardBadgeBinding;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.ListItem;

public final class HomeScreenRewardViewHolder extends BaseViewHolder {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int VIEW_TYPE;
    public final View bottomDivider;
    /**
     * Computed once per holder after the super constructor runs, rounded to whole pixels.
     */
    public final int dividerMargin = MathKt.roundToInt(resources.getDimension(R.dimen.levelup_home_screen_item_divider_margin));
    public final View leftDivider;
    public final View rightDivider;
    public final View topDivider;

    static {
        VIEW_TYPE = 0;
    }

    public HomeScreenRewardViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        // The binding is inflated as LevelupHomeScreenViewRewardItemBinding, and the casts of
        // this.binding below depend on that type.
        super(AppUtils.inflateBinding(EnumLabels.createInflater(viewGroup, "parent", actionListener, "actionListener", "from(view.context)"), viewGroup, Reflection.getOrCreateKotlinClass(LevelupHomeScreenViewRewardItemBinding.class)), actionListener);
        // The dividers are cached once; a missing view fails the not-null check at construction
        // instead of during bind.
        View view = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeScreenViewItemLeftDivider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.levelupHomeScreenViewItemLeftDivider");
        this.leftDivider = view;
        View view2 = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeScreenViewItemTopDivider;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.levelupHomeScreenViewItemTopDivider");
        this.topDivider = view2;
        View view3 = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeScreenViewItemRightDivider;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.levelupHomeScreenViewItemRightDivider");
        this.rightDivider = view3;
        View view4 = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeScreenViewItemBottomDivider;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.levelupHomeScreenViewItemBottomDivider");
        this.bottomDivider = view4;
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        // listItem must be a HomeScreenRewardItem, or the cast throws.
        HomeScreenRewardItem homeScreenRewardItem = (HomeScreenRewardItem) listItem;
        ImageView imageView = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeRewardImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.levelupHomeRewardImage");
        imageView.setImageResource(homeScreenRewardItem.image);
        TextView textView = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeRewardText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.levelupHomeRewardText");
        TextBinder.bind(textView, homeScreenRewardItem.label);
        // The listener is replaced on each bind and captures the current item, so clicks report
        // the item last bound.
        this.itemView.setOnClickListener(v -> onItemAction(homeScreenRewardItem, null));
        // The badge is a nested binding. Its root visibility follows hideBadge, while the count is
        // bound every time, so a badge that shows again already holds the latest count.
        LevelupRewardBadgeBinding levelupRewardBadgeBinding = ((LevelupHomeScreenViewRewardItemBinding) this.binding).levelupHomeRewardBadge;
        View view = levelupRewardBadgeBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "root");
        view.setVisibility(homeScreenRewardItem.hideBadge ? 8 : 0);
        TextView textView2 = levelupRewardBadgeBinding.count;
        Intrinsics.checkNotNullExpressionValue(textView2, "levelupRewardBadgeCount");
        TextBinder.bind(textView2, homeScreenRewardItem.unviewedRewardsCount);
        // 8 is View.GONE, which takes the divider out of layout, and 0 is View.VISIBLE.
        this.leftDivider.setVisibility(homeScreenRewardItem.hideLeftDivider ? 8 : 0);
        this.topDivider.setVisibility(homeScreenRewardItem.hideTopDivider ? 8 : 0);
        this.rightDivider.setVisibility(homeScreenRewardItem.hideRightDivider ? 8 : 0);
        this.bottomDivider.setVisibility(homeScreenRewardItem.hideBottomDivider ? 8 : 0);
        // The cast requires the dividers' parent to be a ConstraintLayout, or it throws. A view
        // without layout params keeps its margins, and each flag sets its margin to
        // dividerMargin when set and to zero otherwise.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.bottomDivider.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.leftMargin = homeScreenRewardItem.shortenBottomDividerLeft ? this.dividerMargin : 0;
        }
        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.topDivider.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.leftMargin = homeScreenRewardItem.shortenTopDividerLeft ? this.dividerMargin : 0;
        }
        // The same params object as above is fetched again, so the bottom divider keeps its left
        // margin and gets this right one. For example, with dividerMargin 13,
        // shortenBottomDividerLeft true and shortenBottomDividerRight false, the divider gets left
        // 13 and right 0.
        ViewGroup.MarginLayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) this.bottomDivider.getLayoutParams();
        if (layoutParams3 != null) {
            layoutParams3.rightMargin = homeScreenRewardItem.shortenBottomDividerRight ? this.dividerMargin : 0;
        }
        ViewGroup.MarginLayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) this.topDivider.getLayoutParams();
        if (layoutParams4 != null) {
            layoutParams4.rightMargin = homeScreenRewardItem.shortenTopDividerRight ? this.dividerMargin : 0;
        }
    }
}
