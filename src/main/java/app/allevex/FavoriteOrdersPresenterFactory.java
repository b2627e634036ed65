/*
 * Koin definition body that creates a NavigationHolder around the ResultHandler registered under
 * FavoriteOrdersModuleList.navigationRouterKey. The activity taken from parameter index 0 is
 * passed on to that lookup through FavoriteOrdersActivityGetter, so the router definition is built
 * for the same activity.
 */
package app.allevex;


import androidx.appcompat.app.AppCompatActivity;

import app.navigation7.NavigationHolder;

import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.events.ResultHandler;

public final class FavoriteOrdersPresenterFactory extends Lambda implements Function2 {
    public static final FavoriteOrdersPresenterFactory INSTANCE = new FavoriteOrdersPresenterFactory();

    public FavoriteOrdersPresenterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Callers must supply the activity as the first parameter, or this typed read fails.
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new NavigationHolder((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), FavoriteOrdersModuleList.navigationRouterKey, new FavoriteOrdersActivityGetter(appCompatActivity)));
    }
}
