/*
 * Click handler that throws an IllegalStateException on every click, crashing the app on purpose;
 * it is shared as a singleton.
 */
package diagnostics;

import android.view.View;

public final class CrashTestClickListener implements View.OnClickListener {

    public static final CrashTestClickListener INSTANCE = new CrashTestClickListener();

    @Override
    public final void onClick(View view) {
        throw new IllegalStateException("This is only a test.".toString());
    }

}
