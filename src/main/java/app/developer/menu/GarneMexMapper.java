/*
 * Turns the developer menu's domain state into a flat list of view items. Environment options are
 * marked enabled and selected from the domain state. The extra items that follow depend on whether
 * the cached user's e-mail ends with a listed domain. The single method reads all its input from
 * the domain state and keeps nothing between calls.
 */
package app.developer.menu;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.devmenu.GarneMexDomainState;

import app.devmenu2.GarneMexOptionItem;

import app.environment.EnvironmentEvent;

import app.environment2.Environment;

import app.garnemex.GarneMexItemProvider;

import garnemex.GarneMexViewState;

import developer.menu.GarneMexHeaderItem;

import kotlin.text.StringsKt;

import text.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.checkout2.UserStateProvider;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import text.TextResource;

/**
 * Builds the developer menu view state from three parts in order: one header, one option per
 * environment in list order, then the items from GarneMexItemProvider.
 */
public final class GarneMexMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object o) {
        // The cast throws ClassCastException for any other input type; the null checks that follow
        // fail fast on missing fields.
        GarneMexDomainState domainState = (GarneMexDomainState) o;
        Intrinsics.checkNotNullParameter(domainState, "domainState");
        List<Environment> list = domainState.environments;
        Set<Environment> set = domainState.enabledEnvironments;
        Environment environment = domainState.selectedEnvironment;
        Intrinsics.checkNotNullParameter(list, "environments");
        Intrinsics.checkNotNullParameter(set, "enabledEnvironments");
        Intrinsics.checkNotNullParameter(environment, "selectedEnvironment");
        TextResource textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_developer_menu_environment_header), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        List headerItems = kotlin.collections.CollectionsKt.listOf(new GarneMexHeaderItem(textResource));
        boolean containsInternalEmail = false;
        // Because list is a Collection, this sizes the ArrayList to list.size(); the fallback of
        // 10 applies only to other iterables.
        Collection optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
            // elements.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Environment current = (Environment) item;
            // Enabled comes from set membership and selection from reference identity (==), not
            // equals; the fifth argument is false only for the last element, e.g. with three
            // environments indices 0 and 1 pass true and index 2 passes false.
            optionItems.add(new GarneMexOptionItem(set.contains(current), new TextResource(null, null, Integer.valueOf(current.resourceId), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), current == environment, true, index != kotlin.collections.CollectionsKt.getLastIndex(list), new EnvironmentEvent.EnvironmentClicked(current)));
            index = nextIndex;
        }
        List items = CollectionsKt.plus(headerItems, (List) optionItems);
        UserStateProvider.Result userState = domainState.cachedUserResult;
        // Any result other than Success, or a null e-mail, leaves the flag false.
        if (userState instanceof UserStateProvider.Result.Success) {
            String email = ((UserStateProvider.Result.Success) userState).user.getEmail();
            // Flags users whose e-mail ends with one of the internal domains.
            if (email != null) {
                for (String domain : internalEmailDomains) {
                    // Case-sensitive suffix match, since ignoreCase is false; the first match ends
                    // the search.
                    if (StringsKt.endsWith(email, domain, false)) {
                        containsInternalEmail = true;
                        break;
                    }
                }
            }
        }
        return new GarneMexViewState(CollectionsKt.plus(items, new GarneMexItemProvider(containsInternalEmail).items()));
    }

    /**
     * A static list read on every call, so any domain added here affects all later mappings.
     */
    @Deprecated
    public static final List<String> internalEmailDomains = kotlin.collections.CollectionsKt.listOf(new String[]{"@vendor-a.example", "@vendor-b.example", "@vendor-c.example", "@vendor-d.example"});
}
