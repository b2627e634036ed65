/*
 * A dialog button listener whose fixed action code decides what a click does: code 1 dismisses the
 * dialog, while 0 and every other code leave it untouched.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Shared instances for codes 0, 1 and 2, so callers need not build their own.
     */
    public static final DialogActionListener NOOP = new DialogActionListener(0);
    public static final DialogActionListener DISMISS = new DialogActionListener(1);
    public static final DialogActionListener DEFAULT = new DialogActionListener(2);

    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        // Only case 1 has an effect; DEFAULT's code 2 falls to the default branch.
        switch (action) {
            case 0: {
                break;
            }

            case 1: {
                dialogInterface.dismiss();
                break;
            }

            default: {
                break;
            }
        }
    }
}
