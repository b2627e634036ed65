/*
 * Restores the rewards hub header when the app bar expands, undoing CollapsedCallback. It is a
 * one-argument Kotlin function reference bound to a RewardsHubViewHolder. The toolbar title
 * becomes a single space, the header title is shown again, and a non-empty subtitle or description
 * returns to VISIBLE. The toolbar menu items are then hidden unless the caller asks to skip that
 * step.
 */
package rewards4;

import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.ui.databinding.LevelupRewardsHubHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandedCallback extends FunctionReferenceImpl implements Function1 {
    public ExpandedCallback(Object obj) {
        super(1, obj, RewardsHubViewHolder.class, "expanded", "expanded(Z)V", 0);
    }

    @Override
    public final Unit invoke(Object bool) {
        // Unboxes the Kotlin Boolean argument; any other argument type fails here with a
        // ClassCastException.
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean skipMenuUpdate) {
        RewardsHubViewHolder rewardsHubViewHolder = (RewardsHubViewHolder) this.receiver;
        rewardsHubViewHolder.toolbarBinding.collapsingToolbar.setTitle(" ");
        LevelupRewardsHubHeaderBinding levelupRewardsHubHeaderBinding = rewardsHubViewHolder.headerBinding;
        TextView textView = levelupRewardsHubHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setVisibility(View.VISIBLE);
        CharSequence text = levelupRewardsHubHeaderBinding.subtitle.getText();
        // Empty texts are left as render set them, which is GONE.
        if (!(text == null || text.length() == 0)) {
            TextView textView2 = levelupRewardsHubHeaderBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "subtitle");
            textView2.setVisibility(View.VISIBLE);
        }
        CharSequence text2 = levelupRewardsHubHeaderBinding.description.getText();
        if (!(text2 == null || text2.length() == 0)) {
            TextView textView3 = levelupRewardsHubHeaderBinding.description;
            Intrinsics.checkNotNullExpressionValue(textView3, "description");
            textView3.setVisibility(View.VISIBLE);
        }
        // With skipMenuUpdate true, the menu items and the header menu container keep their
        // current visibility.
        if (!skipMenuUpdate) {
            rewardsHubViewHolder.updateMenuItems(false);
        }
    }
}
