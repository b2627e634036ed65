package app.menusearch.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import feed.FeedAdapter;
import menu.BundleKeys;
import menu.event.NavigationHolder;
import app.menusearch.MenuSearchView;
import u00.p;
import v00.w_2;

import java.util.Objects;

public final class MenuSearchViewFactory extends v00.i_2 implements p {
    public final MenuSearchModuleList moduleList;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        // Parameters are read by position: 0 is the fragment, 1 the inflater, 2 the container.
        // Callers must keep this order.
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.a(1, w_2.a(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, w_2.a(ViewGroup.class));
        // The holder is requested with a null key, matching StoreFactory's registration. The
        // fragment's activity is resolved only when the supplier runs.
        NavigationHolder navigationHolder = (NavigationHolder) scope.a(w_2.a(NavigationHolder.class), null, new FragmentActivityLookup(fragment));
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(scope);
        MenuSearchModuleList menuSearchModuleList = this.moduleList;
        MenuSearchModuleList.Companion companion = MenuSearchModuleList.Companion;
        // Throws NullPointerException if this factory was constructed without a module list.
        Objects.requireNonNull(menuSearchModuleList);
        // Row clicks travel from ActionDispatcher to this holder's router. Each view gets its own
        // adapter and dispatcher.
        return new MenuSearchView(layoutInflater, viewGroup, viewModelFactoryProvider, new FeedAdapter(BundleKeys.itemViewHolderFactory(new ItemFactoryBlock(new ActionDispatcher(navigationHolder)))));
    }

    public MenuSearchViewFactory(MenuSearchModuleList menuSearchModuleList) {
        super(2);
        this.moduleList = menuSearchModuleList;
    }
}
