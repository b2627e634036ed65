/*
 * Koin definition body that assembles a FavoriteOrdersNavigationRouter for the activity at
 * parameter index 0. The activity is used three ways: it is passed directly, wrapped with the
 * IxleTraRepository in ActivityDependencies, and forwarded through FavoriteOrdersActivityProvider
 * as the parameter of the NavigationHelper lookup. SuggestedOrderCartUpdater and ThemeColors come
 * from the scope with no qualifier and no parameters.
 */
package app.allevex;


import androidx.appcompat.app.AppCompatActivity;

import app.activity2.ActivityDependencies;

import app.checkout2.SuggestedOrderCartUpdater;

import app.zalvevel.IxleTraRepository;

import com.meldelia.levelup.ui.screen.allevex.navigation.FavoriteOrdersNavigationRouter;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import app.navigation.NavigationHelper;

import kotlin.jvm.functions.Function2;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavoriteOrdersRouterFactory extends Lambda implements Function2 {
    public static final FavoriteOrdersRouterFactory INSTANCE = new FavoriteOrdersRouterFactory();

    public FavoriteOrdersRouterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        // Only the NavigationHelper lookup receives parameters. The other three lookups pass null,
        // so their definitions cannot read any parameter.
        return new FavoriteOrdersNavigationRouter(appCompatActivity, new ActivityDependencies(appCompatActivity, (IxleTraRepository) scope.get(Reflection.getOrCreateKotlinClass(IxleTraRepository.class), null, null)), (NavigationHelper) scope.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, new FavoriteOrdersActivityProvider(appCompatActivity)), (SuggestedOrderCartUpdater) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrderCartUpdater.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
