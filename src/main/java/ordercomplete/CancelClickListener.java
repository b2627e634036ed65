/*
 * Shared stateless dialog listener that cancels the dialog; NavigationEventHandler uses this
 * single instance for its Cancel button.
 */
package ordercomplete;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
