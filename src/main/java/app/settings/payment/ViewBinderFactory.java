/*
 * Koin factory that builds a ViewBinder from positional parameters, fragment, inflater and
 * container at indices 0, 1 and 2, plus a FeedAdapter resolved with adapterKey. The adapter lookup
 * receives a FragmentScopeProvider, which resolves lazily, in turn, a NavigationDispatcher, a
 * ResultHandler and finally this fragment. Only the inflater, container and adapter reach the
 * ViewBinder; the fragment is used only to drive that chain.
 */
package app.settings.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.settings.view.ViewBinder;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewBinderFactory
    extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope viewBinder = (Scope) o;
        final DefinitionParameters $dstr$fragment_inflater_container = (DefinitionParameters) o1;

        // Callers must pass the three parameters in this order; a missing index or wrong type
        // fails in elementAt.
        final Fragment fragment = (Fragment) $dstr$fragment_inflater_container.elementAt(0, Reflection.getOrCreateKotlinClass(
            Fragment.class));
        final LayoutInflater inflater = (LayoutInflater) $dstr$fragment_inflater_container.elementAt(1,
            Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        // The adapter is resolved anew on each call, so each ViewBinder gets whatever the
        // adapterKey definition returns for this fragment.
        return new ViewBinder(inflater, (ViewGroup) $dstr$fragment_inflater_container.elementAt(2,
            Reflection.getOrCreateKotlinClass(ViewGroup.class)),
            ((FeedAdapter) viewBinder.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class),
                SettingsModuleList.adapterKey, new FragmentScopeProvider(viewBinder, fragment))));
    }
}
