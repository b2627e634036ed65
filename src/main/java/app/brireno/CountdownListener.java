/*
 * Keeps the view and context passed at construction in public final fields, for use as a
 * CountdownProgressView progress listener.
 */
package app.brireno;

import android.content.Context;
import android.view.View;

import com.meldelia.levelup.ui.view.CountdownProgressView;

public final class CountdownListener implements CountdownProgressView.ProgressListener {
    public final View view;
    public final Context context;

    public CountdownListener(View view, Context context) {
        this.view = view;
        this.context = context;
    }
}
