package app.showcase4;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.databinding.LevelupItemCustomViewShowcaseBinding;
import androidx.appcompat.view.ContextThemeWrapper;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import ui.feed.BaseViewHolder;
import ui.feed.NoOpActionListener;
import text.TextBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * Showcase row: a demo view goes into viewContainer and the item's name goes into itemName on
 * every bind.
 */
public final class CustomViewHolder extends BaseViewHolder<ElementShowcaseItem, LevelupItemCustomViewShowcaseBinding> {
    public final ViewGroup viewGroup;

    public CustomViewHolder(@NotNull ViewGroup viewGroup){
        super((LevelupItemCustomViewShowcaseBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(viewGroup.getContext()),
                viewGroup, Reflection.getOrCreateKotlinClass(LevelupItemCustomViewShowcaseBinding.class)), NoOpActionListener.INSTANCE);
        // Kept so bindingTask receives this parent ViewGroup rather than the container it adds to.
        this.viewGroup = viewGroup;
    }

    @Override
    public void bind(@NotNull ElementShowcaseItem item) {
        LevelupItemCustomViewShowcaseBinding binding = (LevelupItemCustomViewShowcaseBinding) super.binding;

        // Remove all the children just in case since the VH can be reused
        FrameLayout viewContainer = binding.viewContainer;
        viewContainer.removeAllViews();

        // A non-null bindingTask takes precedence; styleRes and layoutType are then ignored for
        // this item.
        if(item.bindingTask != null) {
            // Binding task to fetch the view to add to the container
            Function2<ViewGroup, Context, View> task = item.bindingTask;
            ViewGroup viewGroup = this.viewGroup;
            Context context = viewContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            viewContainer.addView(task.invoke(viewGroup, context));

        } else {
            // Generic elements
            Context context = new ContextThemeWrapper(this.context, item.styleRes);
            View view = new View(context, null, item.styleRes);
            view.setId(R.id.element_showcase);
            // layoutType 1 gives a full-width line one dp tall,
            // so at density 2.0 it is 2 px, and at 1.5 the int cast truncates to 1 px. Any other
            // type wraps content.
            if (item.layoutType == 1) {
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, this.resources.getDisplayMetrics())));
            } else {
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }

            viewContainer.addView(view);
        }


        // Add the name
        TextView nameView = binding.itemNameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "itemName");
        TextBinder.bind(nameView, item.name);

    }

}
