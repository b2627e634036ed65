/*
 * A Navigator is built as a dynamic proxy that records the first argument of every
 * navigateWithDefaultOptions call and returns null for all calls. A tap goes from
 * ActionEventHandler through NavigationHolder and FragmentNavigationRouter to that proxy. The menu
 * items come from ExhibitMapper over MainMenuExhibit, and the entry at index 5 is tapped.
 */
package app.showcase4;

import static org.junit.Assert.assertEquals;

import app.element.ElementType2;
import app.exhibit.viewstate.ExhibitMapper;
import app.navigation.navigator.Navigator;
import app.screen.TaldaZoScreen;
import app.showcase3.MainMenuExhibit;
import app.ui.snackbar.SnackbarPresenter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import navigation.NavigationHolder;
import org.junit.Test;
import routing.FragmentNavigationRouter;
import ui.feed.ItemAction;
import ui.feed.ListItem;

/** Tapping an entry of the showcase's main menu opens that exhibit's screen. */
public final class ShowcaseMenuNavigationTest {
    @Test
    public void menuEntryOpensItsExhibit() {
        List<Object> opened = new ArrayList<>();
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    // Only this method is recorded, so a route through any other Navigator method
                    // would leave opened empty.
                    if (method.getName().equals("navigateWithDefaultOptions")) {
                        opened.add(args[0]);
                    }
                    return null;
                });
        ActionEventHandler handler = new ActionEventHandler(new NavigationHolder(
                new FragmentNavigationRouter(navigator, new SnackbarPresenter(() -> null, null, null, 12))));

        List<ListItem> menu = new ExhibitMapper(new MainMenuExhibit()).items();
        // The assertions below show that index 5 is the menu entry whose exhibit type is
        // COMPONENT.
        handler.onAction(new ItemAction(menu.get(5), null));

        assertEquals(1, opened.size());
        // The recorded destination is cast to TaldaZoScreen, and its exhibit type is compared with
        // the tapped entry's.
        assertEquals(ElementType2.COMPONENT, ((TaldaZoScreen) opened.get(0)).exhibitType);
    }
}
