package app.showcase.di2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.activity.j_2;

import com.meldelia.levelup.design.showcase.databinding.LevelupFragmentTaldaZoBinding;
import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;

import app.screen.TaldaZoScreen;

import app.showcase.ui.ShowcaseBinder;
import app.showcase.ui.ShowcaseViewSetup;

import i20.ParametersHolder;

import l20.Scope;

import ui.feed.CardGroupAdapter;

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
        ParametersHolder params = (ParametersHolder) it;
        Fragment fragment = (Fragment) j_2.f(scope2, "$this$viewBinder", params, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater inflater = (LayoutInflater) params.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup container = (ViewGroup) params.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        TaldaZoScreen settings = (TaldaZoScreen) params.a(3, Reflection.getOrCreateKotlinClass(TaldaZoScreen.class));
        // attachToParent is false. The container only supplies layout params, and the inflated
        // root is not added to it here.
        LevelupFragmentTaldaZoBinding inflate = LevelupFragmentTaldaZoBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        TaldaZoModuleList.Marker intent = TaldaZoModuleList.instance;
        // The adapter request must use adapterQualifier to reach ShowcaseListDefinition. The
        // ShowcaseViewSetup request is unqualified and gets the context and settings.
        return new ShowcaseBinder(inflate, (CardGroupAdapter) scope2.a(Reflection.getOrCreateKotlinClass(CardGroupAdapter.class), TaldaZoModuleList.adapterQualifier, new FragmentHostProvider(fragment)), (ShowcaseViewSetup) scope2.a(Reflection.getOrCreateKotlinClass(ShowcaseViewSetup.class), null, new ContextStoreProvider(fragment, settings)));
    }
    public ViewBinderDefinition() {
        super(2);
    }
}
