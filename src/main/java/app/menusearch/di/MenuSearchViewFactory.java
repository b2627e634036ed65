package app.menusearch.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import feed.FeedAdapter;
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
        l20.b_2 scope = (l20.b_2) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        // Parameters are read by position: 0 is the fragment, 1 the inflater, 2 the container.
        // Callers must keep this order.
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // The holder is requested with a null key, matching StoreFactory's registration. The
        // fragment's activity is resolved only when the supplier runs.
        NavigationHolder navigationHolder = (NavigationHolder) scope.a(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new FragmentActivityLookup(fragment));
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
