package app.developer.menu;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.devmenu.GarneMexDomainState;

import app.devmenu2.GarneMexOptionItem;

import app.environment.EnvironmentEvent;

import app.environment2.Environment;

import app.garnemex.GarneMexItemProvider;

import garnemex.GarneMexViewState;

import ixlatia.GarneMexHeaderItem;

import app.text.range.m_2;

import g10.d0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import k00.j_2;
import k00.o_2;
import k00.s_2;

import app.checkout2.UserStateProvider;

import wc.e_2;

import mapping.ViewStateMapper;

import app.text.TextResource;

/**
 * Builds the developer menu view state from three parts in order: one header, one option per
 * environment in list order, then the items from GarneMexItemProvider.
 */
public final class GarneMexMapper implements ViewStateMapper {
    @Override
    public final Object map(Object o) {
        GarneMexDomainState domainState = (GarneMexDomainState) o;
        e_2.v(domainState, "domainState");
        List<Environment> list = domainState.environments;
        Set<Environment> set = domainState.enabledEnvironments;
        Environment environment = domainState.selectedEnvironment;
        e_2.v(list, "environments");
        e_2.v(set, "enabledEnvironments");
        e_2.v(environment, "selectedEnvironment");
        TextResource textResource = new TextResource(null, null, Integer.valueOf(R.string.levelup_developer_menu_environment_header), j_2.E(new Object[0]), d0_2.s, 3);
        List headerItems = e_2.T(new GarneMexHeaderItem(textResource));
        boolean containsInternalEmail = false;
        Collection optionItems = new ArrayList(o_2.o0(list));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                e_2.h0();
                throw null;
            }
            Environment current = (Environment) item;
            // The enabled flag comes from enabledEnvironments. Selection uses ==, so
            // selectedEnvironment must be the same instance as a list element, not just an equal
            // one.
            optionItems.add(new GarneMexOptionItem(set.contains(current), new TextResource(null, null, Integer.valueOf(current.resourceId), j_2.E(new Object[0]), d0_2.s, 3), current == environment, true, index != e_2.K(list), new EnvironmentEvent.EnvironmentClicked(current)));
            index = nextIndex;
        }
        List items = s_2.O0(headerItems, (List) optionItems);
        // Only a Success user state can set the flag. Any other state, or a null email, leaves
        // containsInternalEmail false.
        UserStateProvider.UserState2 userState = domainState.cachedUserResult;
        if (userState instanceof UserStateProvider.UserState2.Success) {
            String email = ((UserStateProvider.UserState2.Success) userState).user.getEmail();
            // Flags users whose e-mail ends with one of the internal domains.
            if (email != null) {
                for (String domain : internalEmailDomains) {
                    if (m_2.q0(email, domain)) {
                        containsInternalEmail = true;
                        break;
                    }
                }
            }
        }
        // The provider's items always follow the header and environment options.
        return new GarneMexViewState(s_2.O0(items, new GarneMexItemProvider(containsInternalEmail).items()));
    }

    @Deprecated
    public static final List<String> internalEmailDomains = e_2.U(new String[]{"@vendor-a.example", "@vendor-b.example", "@vendor-c.example", "@vendor-d.example"});
}
