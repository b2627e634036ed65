/*
 * Koin factory body that builds the menu search screen view from three positional parameters: the
 * fragment, a layout inflater and a parent view group. It resolves a NavigationHolder for the
 * fragment's activity. It then wires a feed adapter whose item factory turns clicks on search
 * results into navigation through an ActionDispatcher. Embedded message view state comes from a
 * ViewModelFactoryProvider bound to the same scope.
 */
package app.menusearch.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import ui.feed.FeedAdapter;
import menu.BundleKeys;
import menu.event.NavigationHolder;
import app.menusearch.MenuSearchView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class MenuSearchViewFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MenuSearchModuleList moduleList;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Parameters are read by position and type, so callers must pass fragment, inflater and
        // parent in exactly this order.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // The activity parameter is taken from the fragment during resolution, so the fragment
        // must be attached when this runs.
        NavigationHolder navigationHolder = (NavigationHolder) scope.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new FragmentActivityLookup(fragment));
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(scope);
        MenuSearchModuleList menuSearchModuleList = this.moduleList;
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        Objects.requireNonNull(menuSearchModuleList);
        return new MenuSearchView(layoutInflater, viewGroup, viewModelFactoryProvider, new FeedAdapter(BundleKeys.itemViewHolderFactory(new ItemFactoryBlock(new ActionDispatcher(navigationHolder)))));
    }

    public MenuSearchViewFactory(MenuSearchModuleList menuSearchModuleList) {
        super(2);
        this.moduleList = menuSearchModuleList;
    }
}
