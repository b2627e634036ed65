/*
 * Card view base class that inflates a layout, chosen by the subclass, into itself and keeps that
 * layout's message text view and icon image view in fields. The layout must contain a TextView
 * with id message and a FlexImageView with id icon.
 */
package app.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.google.android.material.card.MaterialCardView;
import com.meldelia.levelup.design.image.FlexImageView;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageCardView extends MaterialCardView {
    public final int layoutResourceId;
    public final TextView message;
    public final FlexImageView icon;

    public MessageCardView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i);
        this.layoutResourceId = i2;
        // Inflating into this card has to come first, because the lookups below find nothing until
        // the layout's views are attached here.
        View.inflate(context, i2, this);
        View findViewById = findViewById(R.id.message);
        // If the layout lacks this id, construction fails here instead of leaving the field null;
        // a view of another type fails at the cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.message)");
        this.message = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.icon)");
        this.icon = (FlexImageView) findViewById2;
    }

    public final FlexImageView getIcon() {
        return this.icon;
    }

    public final int getLayoutResourceId() {
        return this.layoutResourceId;
    }

    public final TextView getMessage() {
        return this.message;
    }
}
