/*
 * Runs one of five actions on the object given to the constructor, chosen by its int tag. The
 * object is cast to the type that action needs, so a mismatched pair throws ClassCastException
 * only when run. Tags 0 to 3 select fixed actions; any other tag, negative ones included, takes
 * the default branch with the object used as a Context.
 */
package androidx.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.ContentLoadingProgressBar;

import bo.app.l1_2;

import g0.o_2;

public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object o, int i) {
        this.a = i;
        this.b = o;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                o_2.a((o_2) this.b);
                return;
            case 2: {
                AndroidComposeView view = (AndroidComposeView) this.b;
                // Clears y0, then requires the saved event t0_3 to be non-null and a hover exit
                // before handing it to M; any other action throws IllegalStateException.
                view.y0 = false;
                MotionEvent event = view.t0_3;
                kotlin.jvm.internal.Intrinsics.checkNotNull(event);
                if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                view.M(event);
                return;
            }
            case 3:
                ((ContentLoadingProgressBar) this.b).setVisibility(View.GONE);
                return;
            default:
                l1_2.a((Context) this.b);
                return;
        }
    }
}
