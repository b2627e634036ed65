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
import app.ui.base.EventListener;
import app.ui.snackbar.SnackbarPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the activity's NavigationEventHandler. MapModule registers it as the ResultHandler under
 * navigationRouterKey.
 */
public final class MapNavigationRouterFactory extends Lambda implements Function2<l20.b_2, i20.a_2, NavigationEventHandler> {
    public static final MapNavigationRouterFactory INSTANCE = new MapNavigationRouterFactory();

    public MapNavigationRouterFactory() {
        super(2);
    }

    public final NavigationEventHandler invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) androidx.activity.j_2.f(scope,
                "$this$navigationRouter", parametersHolder, "<name for destructuring parameter 0>", AppCompatActivity.class,
                0);
        EventListener eventListener = (EventListener) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(EventListener.class));
        SnackbarPresenter snackbarPresenter = new SnackbarPresenter(new ActivityContentViewProvider(appCompatActivity), eventListener, null, 8);
        // The navigator is scoped to the activity and the bottom_sheet_content container.
        Navigator navigator = NavigationViewModelsKt.activityViewModel(scope, appCompatActivity, R.id.bottom_sheet_content);
        Intent intent = appCompatActivity.getIntent();
        // The launching intent must carry a MapFlow. Its locationPickerMode is read once here and
        // stays fixed for this handler.
        int locationPickerMode = ((MapFlow) NavigationFlowIntents.requireFlow(intent, MapFlow.class)).locationPickerMode;
        ContentFeedProvider contentFeedProvider = (ContentFeedProvider) scope.a(Reflection.getOrCreateKotlinClass(ContentFeedProvider.class), null, null);
        return new NavigationEventHandler(snackbarPresenter, appCompatActivity, navigator, locationPickerMode, contentFeedProvider);
    }
}
