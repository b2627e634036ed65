/*
 * Builds the developer menu entries when developer mode is on, and nothing otherwise. With the
 * flag set, each call returns a new list of five items: a header, then option items for
 * configuration editing, the compose showcase, the design showcase and the diagnostic menu. Each
 * option is tied to its own EnvironmentEvent instance. Labels are string resources with no format
 * arguments and the default text style.
 */
package app.garnemex;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.devmenu2.GarneMexOptionItem;

import app.environment.EnvironmentEvent;

import developer.menu.GarneMexHeaderItem;

import text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

import listing.ItemsProvider;

import ui.feed.ListItem;

import text.TextResource;

public final class GarneMexItemProvider implements ItemsProvider {
    /**
     * Fixed at construction, so a given provider never switches between the empty and the full
     * list.
     */
    public final boolean developerMode;

    public GarneMexItemProvider(boolean z) {
        this.developerMode = z;
    }

    @Override // listing.ItemsProvider
    public final List<ListItem> items() {
        if (this.developerMode) {
            ArrayList arrayList = new ArrayList();
            TextStyle emptyArgs = TextStyle.DEFAULT;
            arrayList.add(new GarneMexHeaderItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_developer_menu_developer_options_header), ArraysKt.asList(new Object[0]), emptyArgs, 3)));
            Integer valueOf = Integer.valueOf(R.string.levelup_developer_menu_configuration_edit);
            List asList = ArraysKt.asList(new Object[0]);
            EnvironmentEvent.PlainEventB plainEventB = EnvironmentEvent.PlainEventB.instance;
            arrayList.add(new GarneMexOptionItem(true, new TextResource(null, null, valueOf, asList, emptyArgs, 3), true, plainEventB, 12));
            arrayList.add(new GarneMexOptionItem(true, new TextResource(null, null, Integer.valueOf(R.string.levelup_developer_menu_compose_showcase_view), ArraysKt.asList(new Object[0]), emptyArgs, 3), true, EnvironmentEvent.PlainEventA.instance, 12));
            arrayList.add(new GarneMexOptionItem(true, new TextResource(null, null, Integer.valueOf(R.string.levelup_developer_menu_design_showcase_view), ArraysKt.asList(new Object[0]), emptyArgs, 3), true, EnvironmentEvent.PlainEventC.instance, 12));
            // The diagnostic entry differs from the three options above it in its third argument
            // and its final integer argument.
            arrayList.add(new GarneMexOptionItem(true, new TextResource(null, null, Integer.valueOf(R.string.levelup_diagnostic_menu_title), ArraysKt.asList(new Object[0]), emptyArgs, 3), false, EnvironmentEvent.PlainEventD.instance, 28));
            return arrayList;
        }
        // Kotlin's shared EmptyList is read-only, so callers must not add to the list returned
        // when developer mode is off.
        return EmptyList.INSTANCE;
    }
}
