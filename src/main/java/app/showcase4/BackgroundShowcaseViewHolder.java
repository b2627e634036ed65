/*
 * Shows one BackgroundShowcaseItem in an inflated row with the item's name. The row's container
 * gets a fixed-size square holding a view styled with the item's style, with an outline image on
 * top. The holder is created with a no-op action listener, and bind rebuilds the container's
 * contents on every call.
 */
package app.showcase4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.databinding.LevelupItemCustomViewShowcaseBinding;

import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;

import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class BackgroundShowcaseViewHolder extends BaseViewHolder<BackgroundShowcaseItem, LevelupItemCustomViewShowcaseBinding> {
    public BackgroundShowcaseViewHolder(ViewGroup parent) {
        // The binding is inflated into the parent's context through AppUtils.inflateBinding, given
        // the binding's Kotlin class.
        super((LevelupItemCustomViewShowcaseBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()),
                parent, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemCustomViewShowcaseBinding.class)), NoOpActionListener.INSTANCE);
    }

    public void bind(BackgroundShowcaseItem item) {
        LevelupItemCustomViewShowcaseBinding binding = (LevelupItemCustomViewShowcaseBinding) this.binding;
        // Clearing first keeps a recycled holder from stacking a new square beside the views of an
        // earlier item.
        binding.viewContainer.removeAllViews();
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setClickable(true);
        int resourceDimensionPixelSize = frameLayout.getResources().getDimensionPixelSize(R.dimen.size_8);
        // Both sides use the size_8 dimension, so the square's size comes from resources, not from
        // the item.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(resourceDimensionPixelSize, resourceDimensionPixelSize));
        // The background view is themed with the item's style so that it draws the showcased background
        View background = new View(new ContextThemeWrapper(context, item.styleRes), null, item.styleRes);
        background.setClickable(true);
        background.setId(R.id.background_showcase);
        background.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.addView(background);
        ImageView ic_background = new ImageView(context);
        ic_background.setImageResource(R.drawable.levelup_background_outline);
        Integer backgroundColor = item.backgroundColor;
        // backgroundColor is a color resource id resolved through the image's context. When it is
        // null, no background color is set on the image here.
        if (backgroundColor != null) {
            ic_background.setBackgroundColor(ic_background.getContext().getColor(backgroundColor.intValue()));
        }
        ic_background.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The outline image is added after the styled view, so it is drawn over it.
        frameLayout.addView(ic_background);
        binding.viewContainer.addView(frameLayout);
        TextView textView = binding.itemNameView;
        Intrinsics.checkNotNullExpressionValue(textView, "itemName");
        TextBinder.bind(textView, item.name);
    }
}
