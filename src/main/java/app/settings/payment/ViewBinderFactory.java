package app.settings.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.settings.view.ViewBinder;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Parameters must come in this order: Fragment at 0, LayoutInflater at 1, ViewGroup at 2.
 */
public final class ViewBinderFactory
    extends Lambda implements Function2 {
    public static final ViewBinderFactory INSTANCE = new ViewBinderFactory();

    public ViewBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final Scope viewBinder = (Scope) o;
        final ParametersHolder $dstr$fragment_inflater_container = (ParametersHolder) o1;

        final Fragment fragment = (Fragment) androidx.activity.j_2.f(viewBinder, "$this$viewBinder",
            $dstr$fragment_inflater_container, "<name for destructuring parameter 0>",
            Fragment.class, 0);
        final LayoutInflater inflater = (LayoutInflater) $dstr$fragment_inflater_container.get(1,
            Reflection.getOrCreateKotlinClass(LayoutInflater.class));

        // The adapter is resolved under adapterKey with a provider built from this fragment, so
        // the dispatcher and ResultHandler behind it both come from the same fragment.
        return new ViewBinder(inflater, (ViewGroup) $dstr$fragment_inflater_container.get(2,
            Reflection.getOrCreateKotlinClass(ViewGroup.class)),
            ((FeedAdapter) viewBinder.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class),
                SettingsModuleList.adapterKey, new FragmentScopeProvider(viewBinder, fragment))));
    }
}
