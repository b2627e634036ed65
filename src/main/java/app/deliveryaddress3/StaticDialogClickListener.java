/*
 * Provides two shared dialog button listeners, NONE and DISMISS, created once when the class
 * loads. onClick ignores the button index it is given, so one instance serves any button.
 */
package app.deliveryaddress3;

import android.content.DialogInterface;

/* Variant 0 ignores the click; any other variant dismisses the dialog. */
public final class StaticDialogClickListener implements DialogInterface.OnClickListener {
    public static final StaticDialogClickListener NONE;
    public static final StaticDialogClickListener DISMISS;
    public final int variant;

    static {
        StaticDialogClickListener staticDialogClickListener = new StaticDialogClickListener(0);
        NONE = staticDialogClickListener;
        StaticDialogClickListener staticDialogClickListener2 = new StaticDialogClickListener(1);
        DISMISS = staticDialogClickListener2;
    }

    /**
     * The constructor is public, so other variant numbers can be created, and any value other than
     * 0 acts like DISMISS.
     */
    public StaticDialogClickListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
