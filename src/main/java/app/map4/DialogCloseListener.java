/*
 * Provides two shared click listeners for dialog buttons, selected by an integer kind: kind 0 does
 * nothing and any other kind dismisses the dialog.
 */
package app.map4;

import android.content.DialogInterface;

import com.meldelia.levelup.ui.screen.map.view.MapActivity;

public final class DialogCloseListener implements android.content.DialogInterface.OnClickListener {
    public static final DialogCloseListener noOpInstance = new DialogCloseListener(0);
    public static final DialogCloseListener dismissInstance = new DialogCloseListener(1);
    public final int kind;

    public DialogCloseListener(int value) {
        kind = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                // Nothing to do; the dialog closes on its own.
                return;
            default:
                // Every nonzero kind lands here, not only 1, and dismisses the dialog explicitly.
                dialogInterface.dismiss();
                return;
        }
    }
}
