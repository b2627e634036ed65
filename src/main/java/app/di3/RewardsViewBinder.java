/*
 * Koin definition that builds a GarneMexBinder from a fragment, an inflater and a container passed
 * as parameters 0, 1 and 2. The fragment is used only to reach its host activity, which is
 * forwarded to the adapter lookup.
 */
package app.di3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.devmenu3.GarneMexBinder;

import ui.feed.CardGroupAdapter;

public final class RewardsViewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RewardsViewBinder INSTANCE = new RewardsViewBinder();

    public RewardsViewBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        org.koin.core.qualifier.Qualifier qualifier2 = DeveloperModuleList.garneMexAdapterQualifier;
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider(fragment);
        // The lookup is by the CardGroupAdapter type under garneMexAdapterQualifier, but the
        // result is cast to FeedAdapter. The definition behind that qualifier must therefore
        // return a FeedAdapter, or a ClassCastException follows. RewardsPresenterModule returns
        // one and reads the activity from parameter 0, the parameter FragmentActivityProvider
        // supplies.
        ui.feed.FeedAdapter cardGroupAdapter = (ui.feed.FeedAdapter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), qualifier2, fragmentActivityProvider);
        return new GarneMexBinder(layoutInflater, viewGroup, cardGroupAdapter);
    }
}
