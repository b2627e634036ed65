/*
 * Koin factory for the map screen's NavigationEventHandler, which MapModule registers as the
 * ResultHandler under the router key. It expects the activity at parameter 0 and an EventListener2
 * at parameter 1. It builds a snackbar presenter on the activity's content view, gets an
 * activity-scoped Navigator for the bottom sheet container, and reads the location picker mode
 * from the MapFlow in the launching intent.
 */
package app.mapdetails;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.navigation10.ContentFeedProvider;
import app.effect.NavigationEventHandler;
import app.flow.MapFlow;
import app.flow.NavigationFlowIntents;
import app.navigation.navigator.Navigator;
import ui.NavigationViewModelsKt;
import app.ui.base2.EventListener2;
import app.ui.snackbar.SnackbarPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MapNavigationRouterFactory extends Lambda<NavigationEventHandler> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NavigationEventHandler> {
    public static final MapNavigationRouterFactory INSTANCE = new MapNavigationRouterFactory();

    public MapNavigationRouterFactory() {
        super(2);
    }

    public final NavigationEventHandler invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        EventListener2 eventListener = (EventListener2) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(EventListener2.class));
        // The content view is not looked up here; ActivityContentViewProvider finds it each time
        // the presenter invokes it.
        SnackbarPresenter snackbarPresenter = new SnackbarPresenter(new ActivityContentViewProvider(appCompatActivity), eventListener, null, 8);
        Navigator navigator = NavigationViewModelsKt.activityViewModel(scope, appCompatActivity, R.id.bottom_sheet_content);
        Intent intent = appCompatActivity.getIntent();
        // The activity's intent must carry a MapFlow, because the handler's locationPickerMode
        // comes from that flow.
        int locationPickerMode = ((MapFlow) NavigationFlowIntents.requireFlow(intent, MapFlow.class)).locationPickerMode;
        ContentFeedProvider contentFeedProvider = (ContentFeedProvider) scope.get(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null);
        return new NavigationEventHandler(snackbarPresenter, appCompatActivity, navigator, locationPickerMode, contentFeedProvider);
    }
}
