/*
 * A FrameLayout that inflates the floating action button layout into itself and keeps the button
 * found there, so callers reach the button through the fab field.
 */
package app.fab;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class FabContainer extends FrameLayout {
    public final FloatingActionButton fab;

    public FabContainer(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.levelup_button_fab, this);
        // The lookup must follow the inflate call; the null check throws if the layout has no
        // button_fab view, so fab is never null.
        View findViewById = findViewById(R.id.button_fab);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.button_fab)");
        this.fab = (FloatingActionButton) findViewById;
    }
}
