/*
 * A dialog button listener that does nothing; the shared INSTANCE lets a button just close the
 * dialog.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // Does nothing.
    }
}
