/*
 * Koin definition that builds a NavigationEventHandler for an activity passed as parameter 0. It
 * creates a Navigator for that activity that targets the levelup_developer_menu_content container.
 * It also resolves an AppRestarter, forwarding the same activity via ActivityProvider4, and hands
 * the context, navigator and restarter to the handler.
 */
package app.di3;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.navigation.navigator.Navigator;
import app.restart.AppRestarter;

import navigation3.NavigationEventHandler;

import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        // This is the Android context Koin was started with, not the activity passed in.
        Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
        Navigator navigator = NavigationViewModelsKt.createNavigator(scope, activity, R.id.levelup_developer_menu_content);
        ActivityProvider4 activityProvider4 = new ActivityProvider4(activity);
        AppRestarter appRestarter = (AppRestarter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppRestarter.class), null, activityProvider4);
        return new NavigationEventHandler(context, navigator, appRestarter);
    }
}
