/*
 * Start action for the fade of MapScreen's search button. When showing, it makes the button
 * VISIBLE so the fade-in can be seen. When hiding, it does nothing and leaves the end action to
 * set GONE.
 */
package app.map;

import android.view.View;
import android.widget.Button;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final Button view;
    public final boolean visible;

    @Override
    public final void run() {
        boolean z = this.visible;
        Button button = this.view;
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        if (z) {
            button.setVisibility(View.VISIBLE);
        }
    }

    public VisibilityRunnable(boolean z, Button button) {
        this.visible = z;
        this.view = button;
    }
}
