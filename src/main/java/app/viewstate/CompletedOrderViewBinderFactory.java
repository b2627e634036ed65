/*
 * Koin factory lambda that builds a CompletedOrderViewHolder from three positional parameters. It
 * wires in an ActivityScopedFactory over the same scope and a CardGroupAdapter resolved under
 * adapterKey. The adapter's parameters come from the fragment through FragmentActivityProvider, so
 * its activity and view lifecycle owner are read only when Koin invokes that provider.
 */
package app.viewstate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.completedorder.CompletedOrderViewHolder;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.feed.CardGroupAdapter;

public final class CompletedOrderViewBinderFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared instance registered by CompletedOrderModule; the lambda keeps no fields.
     */
    public static final CompletedOrderViewBinderFactory instance;

    static {
        CompletedOrderViewBinderFactory completedOrderViewBinderFactory = new CompletedOrderViewBinderFactory();
        instance = completedOrderViewBinderFactory;
    }

    public CompletedOrderViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // Parameter order is fixed: Fragment at 0, LayoutInflater at 1, ViewGroup at 2. A caller
        // passing them in another order fails the cast.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Reuses the resolving scope, so the holder's later BoundStateHolder lookups see the same
        // definitions.
        ActivityScopedFactory activityScopedFactory = new ActivityScopedFactory(scope);
        org.koin.core.qualifier.Qualifier key = CompletedOrderModuleList.adapterKey;
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider(fragment);
        Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), key, fragmentActivityProvider);
        return new CompletedOrderViewHolder(layoutInflater, viewGroup, activityScopedFactory, (CardGroupAdapter) obj3);
    }
}
