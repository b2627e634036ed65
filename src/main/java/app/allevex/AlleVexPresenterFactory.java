package app.allevex;

import androidx.activity.j_2;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation7.NavigationHolder;

import com.meldelia.levelup.ui.screen.allevex.di.AlleVexModuleList;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.events.ResultHandler;

/**
 * Builds a NavigationHolder around the favorite-orders router for the activity at parameter index
 * 0.
 */
public final class AlleVexPresenterFactory extends Lambda implements Function2 {
    public static final AlleVexPresenterFactory INSTANCE = new AlleVexPresenterFactory();

    public AlleVexPresenterFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        AppCompatActivity appCompatActivity = (AppCompatActivity) j_2.f(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>", AppCompatActivity.class, 0);
        // navigationRouterKey selects the favorite-orders router among ResultHandler bindings. The
        // activity reaches the router factory through AlleVexActivityGetter.
        return new NavigationHolder((ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), AlleVexModuleList.navigationRouterKey, new AlleVexActivityGetter(appCompatActivity)));
    }
}
