/*
 * Hides the rewards hub header when the app bar collapses. It is a Kotlin function reference bound
 * to a RewardsHubViewHolder. It moves the stored hub title into the collapsing toolbar, makes the
 * header texts INVISIBLE, then shows the toolbar menu items through updateMenuItems(true).
 * ExpandedCallback reverses each step.
 */
package rewards4;

import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.ui.databinding.LevelupRewardsHubHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsedCallback extends FunctionReferenceImpl implements Function0 {
    public CollapsedCallback(Object obj) {
        // Arity 0 and the "collapsed()V" signature describe the referenced no-argument method for
        // Kotlin reflection; the bound receiver is read back as this.receiver.
        super(0, obj, RewardsHubViewHolder.class, "collapsed", "collapsed()V", 0);
    }

    @Override
    public final Unit invoke() {
        RewardsHubViewHolder rewardsHubViewHolder = (RewardsHubViewHolder) this.receiver;
        rewardsHubViewHolder.toolbarBinding.collapsingToolbar.setTitle(rewardsHubViewHolder.title);
        LevelupRewardsHubHeaderBinding levelupRewardsHubHeaderBinding = rewardsHubViewHolder.headerBinding;
        TextView textView = levelupRewardsHubHeaderBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setVisibility(View.INVISIBLE);
        CharSequence text = levelupRewardsHubHeaderBinding.subtitle.getText();
        // Only a non-empty subtitle or description is changed, so one that render left GONE for
        // lack of text stays GONE instead of becoming INVISIBLE.
        if (!(text == null || text.length() == 0)) {
            TextView textView2 = levelupRewardsHubHeaderBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "subtitle");
            textView2.setVisibility(View.INVISIBLE);
        }
        CharSequence text2 = levelupRewardsHubHeaderBinding.description.getText();
        if (!(text2 == null || text2.length() == 0)) {
            TextView textView3 = levelupRewardsHubHeaderBinding.description;
            Intrinsics.checkNotNullExpressionValue(textView3, "description");
            textView3.setVisibility(View.INVISIBLE);
        }
        rewardsHubViewHolder.updateMenuItems(true);
        return Unit.INSTANCE;
    }
}
