/*
 * Shows a marker label with a primary and a secondary line, inflated from a layout into this
 * ConstraintLayout. setItem copies both texts from a LabelItem and hides each line that has
 * nothing to show.
 */
package app.levelup.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LabelView extends ConstraintLayout {
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    public LabelView(Context context) {
        super(context, null, 0);
        // The layout must be inflated before the lookups below; a missing id makes the null checks
        // throw during construction.
        View.inflate(context, R.layout.levelup_label_marker, this);
        View findViewById = findViewById(R.id.primaryLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.primaryLabel)");
        this.primaryLabel = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.secondaryLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.secondaryLabel)");
        this.secondaryLabel = (TextView) findViewById2;
    }

    public final void setItem(final LabelItem labelItem) {
        Intrinsics.checkNotNullParameter(labelItem, "item");

        TextView textView = this.primaryLabel;
        textView.setText(labelItem.primaryText);
        boolean z = false;
        boolean z2 = labelItem.primaryText == null || StringsKt.isBlank(labelItem.primaryText);
        boolean z3 = !z2;
        // 0 is View.VISIBLE and 8 is View.GONE; a primaryText of "  " is still set as the text,
        // but the label is gone and takes no layout space.
        int i = z3 ? 0 : 8;
        textView.setVisibility(i);

        TextView textView2 = this.secondaryLabel;
        textView2.setText(labelItem.secondaryText);
        boolean z4 = labelItem.secondaryText == null || StringsKt.isBlank(labelItem.secondaryText);
        if (!z4) {
            z = true;
        }
        int i2 = z ? 0 : 8;
        textView2.setVisibility(i2);

    }

}
