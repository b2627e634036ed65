/*
 * Publishes and clears dynamic launcher shortcuts through the system ShortcutManager, then passes
 * the change on to a saver and to listeners declared in the app's manifest. The saver and the
 * listener list are found lazily by reflection and cached in static volatile fields that every
 * call shares. pushShortcuts first normalizes icons on older releases and commits to the saver
 * only after the system accepts the batch.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoChangeListener;
import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ShortcutManagerCompat {

    /**
     * Cached result of getShortcutListeners; it stays null until the first lookup.
     */
    public static volatile ArrayList listeners;
    /**
     * Cached saver from getSaver. It is null until first use, then either the reflected
     * implementation or a NoOpSaver.
     */
    public static volatile ShortcutSaver<?> saver;

    /**
     * Adds the given shortcuts as dynamic shortcuts. On API 29 and lower, URI icons are
     * replaced by bitmap icons and shortcuts without a usable icon are dropped.
     *
     * @return false if the system did not accept the shortcuts
     */
    public static boolean pushShortcuts(Context context, List<ShortcutInfoCompat> shortcuts) {
        // From here on the method works on its own copy, so the removals below never touch the
        // caller's list. On API 29 and lower this branch always runs too.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            // Making a copy to avoid modifying given list.
            List<ShortcutInfoCompat> copy = new ArrayList<>(shortcuts);
            shortcuts = copy;
        }
        // If we're on API <= 29, don't use URI to load icons.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // We're modifying the list while iterating, make a copy.
            final List<ShortcutInfoCompat> iteratingList = new ArrayList<>(shortcuts);
            // Iterates a second copy because removing from shortcuts inside a loop over it would
            // throw ConcurrentModificationException.
            for (ShortcutInfoCompat shortcut : iteratingList) {
                boolean isShareTargetEligible = true;
                // Icons of types other than 4 and 6 pass through unchanged; a shortcut with no
                // icon at all is dropped.
                if (shortcut.icon != null) {
                    int iconResType = shortcut.icon.mType;
                    // 4: URI icon, 6: URI adaptive bitmap icon
                    if (iconResType == 4 || iconResType == 6) {
                        InputStream is = shortcut.icon.getUriInputStream(context);
                        // A URI that yields no stream drops the shortcut instead of failing the
                        // whole push.
                        if (is == null) {
                            isShareTargetEligible = false;
                        } else {
                            Bitmap bitmap;
                            // The finally block closes the stream even if decoding throws; a
                            // failing close is ignored.
                            try {
                                bitmap = BitmapFactory.decodeStream(is);
                            } finally {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                }
                            }
                            // decodeStream returns null for data it cannot decode, which also
                            // drops the shortcut.
                            if (bitmap == null) {
                                isShareTargetEligible = false;
                            } else {
                                // 5: adaptive bitmap icon, 1: bitmap icon
                                if (iconResType == 6) {
                                    shortcut.icon = IconCompat.createWithAdaptiveBitmap(bitmap);
                                } else {
                                    shortcut.icon = IconCompat.createWithBitmap(bitmap);
                                }
                            }
                        }
                    }
                } else {
                    isShareTargetEligible = false;
                }
                if (!isShareTargetEligible) {
                    // remove(Object) deletes the first equal element. ShortcutInfoCompat defines
                    // no equals, so matching is by identity.
                    shortcuts.remove(shortcut);
                }
            }
        }
        // ShortcutManager exists only from API 25. Below that nothing is published, yet the saver
        // still commits and the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            List<ShortcutInfo> infos = new ArrayList<>();
            for (ShortcutInfoCompat shortcut : shortcuts) {
                infos.add(shortcut.toShortcutInfo());
            }
            // A rejected batch returns false before the saver commits.
            if (!context.getSystemService(ShortcutManager.class).addDynamicShortcuts(infos)) {
                return false;
            }
        }
        getSaver(context).commit();
        for (ShortcutInfoChangeListener listener : getShortcutListeners(context)) {
            Objects.requireNonNull(listener);
        }
        return true;
    }

    /**
     * Queries this package's activities for the listener action and reads each one's meta-data
     * class name. It then calls that class's static getInstance(Context). Entries without activity
     * info, meta-data or a name are skipped silently, as are classes that fail to load, lack the
     * method or throw.
     */
    public static List<ShortcutInfoChangeListener> getShortcutListeners(Context context) {
        if (listeners == null) {
            ArrayList children = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Intent listenerIntent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
            listenerIntent.setPackage(context.getPackageName());
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(listenerIntent, PackageManager.GET_META_DATA);
            for (ResolveInfo resolveInfo : resolveInfos) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) continue;
                BaseBundle metaData = activityInfo.metaData;
                if (metaData == null) continue;
                String imlClassName = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
                if (imlClassName == null) continue;
                try {
                    Class<?> listenerClass = Class.forName(imlClassName, false, ShortcutManagerCompat.class.getClassLoader());
                    Method getInstance = listenerClass.getMethod("getInstance", Context.class);
                    ShortcutInfoChangeListener listener = (ShortcutInfoChangeListener) getInstance.invoke(null, context);
                    children.add(listener);
                } catch (Exception e) {
                    // don't care.
                }
            }
            // Rechecks so that a list stored by another thread in the meantime is kept; two
            // threads can still both scan.
            if (listeners == null) {
                listeners = children;
            }
        }
        return listeners;
    }

    public static ShortcutSaver<?> getSaver(Context context) {
        if (saver == null) {
            try {
                Class<?> saverClass = Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl", false, ShortcutManagerCompat.class.getClassLoader());
                Method getInstanceMethod = saverClass.getMethod("getInstance", Context.class);
                saver = (ShortcutSaver<?>) getInstanceMethod.invoke(null, context);
            } catch (Exception e) {
                // fall back to the no-op saver below.
            }
            // Any lookup failure or null result falls back to NoOpSaver, so callers can use the
            // saver without a null check.
            if (saver == null) {
                saver = new ShortcutSaver.NoOpSaver();
            }
        }
        return saver;
    }

    /**
     * Removes all dynamic shortcuts.
     */
    public static void removeAllShortcuts(Context context) {
        // Clears the system shortcuts first, then the saver, then tells each listener through
        // onAllShortcutsRemoved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        }
        getSaver(context).removeAll();
        for (ShortcutInfoChangeListener l : getShortcutListeners(context)) {
            Objects.requireNonNull(l);
            l.onAllShortcutsRemoved();
        }
    }
}
