/*
 * Publishes app shortcuts. Each requested shortcut type is mapped to an id, short and long labels
 * and an icon from resources, and gets a deep-link intent. Each is checked, and the whole list is
 * then pushed in one call. Resources and intents use the holder's context, while pushing and
 * removal use the manager's own context.
 */
package app.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.DeepLinkActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AppShortcutManager implements ShortcutManager2 {

    public final Context context;
    public final ShortcutContextHolder shortcutContext;

    @Override
    public void updateShortcuts(List<? extends ShortcutType> levelUpShortcuts) {
        // An empty list returns without calling the shortcut compat layer at all.
        if (!levelUpShortcuts.isEmpty()) {
            // Pre-sized to the list size, since the input is a collection.
            final ArrayList<app.shortcut.ShortcutInfoCompat> shortcuts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levelUpShortcuts, 10));
            for (ShortcutType shortcut : levelUpShortcuts) {
                Intrinsics.checkNotNullParameter(shortcut, "levelUpShortcut");
                final Resources resources = shortcutContext.context.getResources();
                final int idRes;
                final int labelShort;
                final int labelLong;
                final int iconRes;
                // Matching is by equals against the singletons, and ShortcutType does not override
                // equals. Only the INSTANCE objects match, and any other instance falls through to
                // the exception.
                if (Intrinsics.areEqual(shortcut, ShortcutType.OrderShortcut.INSTANCE)) {
                    idRes = R.string.levelup_shortcut_order_id;
                    labelShort = R.string.levelup_shortcut_order_label_short;
                    labelLong = R.string.levelup_shortcut_order_label_long;
                    iconRes = R.drawable.levelup_shortcut_order_ahead;
                } else if (Intrinsics.areEqual(shortcut, ShortcutType.CodeShortcut.INSTANCE)) {
                    idRes = R.string.levelup_shortcut_code_id;
                    labelShort = R.string.levelup_shortcut_code_label_short;
                    labelLong = R.string.levelup_shortcut_code_label_long;
                    iconRes = R.drawable.levelup_shortcut_scan;
                } else {
                    if (!Intrinsics.areEqual(shortcut, ShortcutType.WebViewMenuShortcut.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    idRes = R.string.levelup_shortcut_web_view_menu_id;
                    labelShort = R.string.levelup_shortcut_web_view_menu_label_short;
                    labelLong = R.string.levelup_shortcut_web_view_menu_label_long;
                    iconRes = R.drawable.levelup_shortcut_web_view_menu;
                }
                final app.shortcut.ShortcutInfoCompat shortcutInfo = new app.shortcut.ShortcutInfoCompat();
                shortcutInfo.context = shortcutContext.context;
                shortcutInfo.id = resources.getString(idRes);
                shortcutInfo.shortLabel = resources.getString(labelShort);
                shortcutInfo.longLabel = resources.getString(labelLong);
                shortcutInfo.icon = IconCompat.createWithResource(shortcutContext.context.getResources(),
                        shortcutContext.context.getPackageName(), iconRes);

                // Deep link that opens the app on the shortcut's screen
                final Intent intent = new Intent(shortcutContext.context, DeepLinkActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                // The extra carries the same string that was stored as shortcutInfo.id.
                intent.putExtra(DeepLinkActivity.EXTRA_APP_SHORTCUT, shortcutContext.context.getString(idRes));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                shortcutInfo.intents = new Intent[]{intent};

                // A failed check throws before the push, so one bad entry stops the whole update
                // and nothing from this call is published.
                if (TextUtils.isEmpty(shortcutInfo.shortLabel)) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                final Intent[] intents = shortcutInfo.intents;
                if (intents == null || intents.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
                shortcuts.add(shortcutInfo);
            }
            // All built shortcuts go out in a single push, in the order of the input list.
            app.shortcut.ShortcutManagerCompat.pushShortcuts(context, shortcuts);
        }
    }

    public AppShortcutManager(Context context, ShortcutContextHolder shortcutContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shortcutContext, "factory");
        this.context = context;
        this.shortcutContext = shortcutContext;
    }

    @Override
    public void removeShortcuts() {
        // Clears every shortcut through the compat layer, using the manager's context rather than
        // the holder's.
        app.shortcut.ShortcutManagerCompat.removeAllShortcuts(context);
    }
}
