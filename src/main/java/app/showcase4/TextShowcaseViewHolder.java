package app.showcase4;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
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
 * Renders item.name in a TextView styled by item.styleRes; the separate name label is hidden
 * because the sample already shows the text.
 */
public final class TextShowcaseViewHolder extends BaseViewHolder<TextShowcaseItem, LevelupItemCustomViewShowcaseBinding> {

    public TextShowcaseViewHolder(@NotNull ViewGroup parent){
        super((LevelupItemCustomViewShowcaseBinding) AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()),
                parent, Reflection.getOrCreateKotlinClass(LevelupItemCustomViewShowcaseBinding.class)), NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(@NotNull TextShowcaseItem item) {
        LevelupItemCustomViewShowcaseBinding binding = (LevelupItemCustomViewShowcaseBinding) super.binding;

        // Remove all the children just in case since the VH can be reused
        FrameLayout viewContainer = binding.viewContainer;
        // Holders are reused, so the earlier sample is removed before the new one is added.
        viewContainer.removeAllViews();

        Context context = new ContextThemeWrapper(this.context, item.styleRes);
        TextView textView = new TextView(context, null, item.styleRes);
        TextBinder.bind(textView, item.name);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setId(R.id.text_showcase);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // size_7 minimum height keeps small text styles at a common row height; centre-vertical
        // gravity keeps the text centred inside it.
        textView.setMinHeight(textView.getResources().getDimensionPixelSize(R.dimen.size_7));
        viewContainer.addView(textView);

        // Hide the name label
        View nameView = binding.itemNameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "itemName");
        // GONE rather than INVISIBLE, so the label takes no space in the row.
        nameView.setVisibility(View.GONE);
    }
}
