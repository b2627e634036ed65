/*
 * Holds the fields of one launcher shortcut, which callers set directly, and turns them into a
 * platform ShortcutInfo through toShortcutInfo. Callers must fill the fields before converting.
 * The conversion uses ShortcutInfo.Builder, which exists only from API 25.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutInfoCompat {

    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;
    public PersistableBundle extras;
    public Intent[] intents;

    public final ShortcutInfo toShortcutInfo() {
        final ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents);
        if (icon != null) {
            builder.setIcon(icon.toIcon(context));
        }
        if (!TextUtils.isEmpty(longLabel)) {
            builder.setLongLabel(longLabel);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage(null);
        }
        // Rank is fixed at 0 for every converted shortcut, whatever its position in a list.
        builder.setRank(0);
        if (extras != null) {
            builder.setExtras(extras);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setLongLived(false);
        } else {
            // Before API 29 the long-lived flag is kept in the extras.
            if (extras == null) {
                // This assigns back to this.extras, so after the call the object keeps the flag in
                // its own bundle.
                extras = new PersistableBundle();
            }
            extras.putBoolean("extraLongLived", false);
            builder.setExtras(extras);
        }
        return builder.build();
    }
}
