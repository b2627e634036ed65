package app.showcase4;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.design.showcase.databinding.LevelupItemCustomViewShowcaseBinding;
import androidx.appcompat.view.ContextThemeWrapper;
import org.jetbrains.annotations.NotNull;
import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Shows item.icon in a FlexImageView themed by item.styleRes, with the name label below the
 * container contents.
 */
public final class IconShowcaseViewHolder extends BaseViewHolder<IconShowcaseItem, LevelupItemCustomViewShowcaseBinding> {
    public IconShowcaseViewHolder(ViewGroup parent) {
        super((LevelupItemCustomViewShowcaseBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()),
                parent, Reflection.getOrCreateKotlinClass(LevelupItemCustomViewShowcaseBinding.class)
        ), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(@NotNull IconShowcaseItem item) {
        LevelupItemCustomViewShowcaseBinding binding = (LevelupItemCustomViewShowcaseBinding) super.binding;
        FrameLayout viewContainer = binding.viewContainer;
        // Holders are reused, so the previous icon view is removed before a new one is added.
        viewContainer.removeAllViews();


        Context context = new ContextThemeWrapper(this.context, item.styleRes);
        FlexImageView view =  new FlexImageView(context, null, item.styleRes);
        // The light grey (238, 238, 238) fill makes the image view's bounds visible behind the
        // icon.
        view.setBackgroundColor(Color.rgb(238, 238, 238));
        view.setId(R.id.icon_showcase);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Both minimums are size_7, so the view is never smaller than that square. Wrap content
        // still lets a larger icon grow past it.
        int size = view.getResources().getDimensionPixelSize(R.dimen.size_7);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        view.setTintedResource(item.icon);
        viewContainer.addView(view);

        // Add the name
        TextView nameView = binding.itemNameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "itemName");
        TextBinder.bind(nameView, item.name);

    }
}
