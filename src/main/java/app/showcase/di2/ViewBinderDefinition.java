/*
 * Koin factory body for the view-binder entry. It inflates the showcase layout binding from the
 * passed inflater and container without attaching it. It then assembles a ShowcaseBinder from that
 * binding, the qualified adapter and a ShowcaseViewSetup. Each dependency gets only what its own
 * builder reads: the adapter receives the Fragment, and ShowcaseViewSetup receives the fragment's
 * Context plus the screen value.
 */
package app.showcase.di2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import com.meldelia.levelup.design.showcase.databinding.LevelupFragmentTaldaZoBinding;
import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import app.screen.TaldaZoScreen;

import app.showcase.ui.ShowcaseBinder;
import app.showcase.ui.ShowcaseViewSetup;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import ui.feed.FeedAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callers must pass four parameters in this order: Fragment, LayoutInflater, ViewGroup,
 * TaldaZoScreen.
 */
public final class ViewBinderDefinition extends Lambda implements Function2 {
    public static final ViewBinderDefinition INSTANCE = new ViewBinderDefinition();
    @Override
    public final Object invoke(Object scope, Object it) {
        Scope scope2 = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) it;
        Fragment fragment = (Fragment) params.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) params.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup container = (ViewGroup) params.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        TaldaZoScreen settings = (TaldaZoScreen) params.elementAt(3, Reflection.getOrCreateKotlinClass(TaldaZoScreen.class));
        // Passing false means the inflated root is not added to container; the container only
        // supplies layout parameters, and attaching is left to whoever uses the binding.
        LevelupFragmentTaldaZoBinding inflate = LevelupFragmentTaldaZoBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        TaldaZoModuleList.Marker intent = TaldaZoModuleList.instance;
        // The adapter is looked up under the CardGroupAdapter type and cast to FeedAdapter, which
        // is what ShowcaseListDefinition builds.
        return new ShowcaseBinder(inflate, (FeedAdapter) scope2.get(Reflection.getOrCreateKotlinClass(ui.feed.CardGroupAdapter.class), TaldaZoModuleList.adapterQualifier, new FragmentHostProvider(fragment)), (ShowcaseViewSetup) scope2.get(Reflection.getOrCreateKotlinClass(ShowcaseViewSetup.class), null, new ContextStoreProvider(fragment, settings)));
    }
    public ViewBinderDefinition() {
        super(2);
    }
}
