/*
 * Shared stateless dialog listener that dismisses the dialog, whichever button was pressed.
 */
package ordering.readytime;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
