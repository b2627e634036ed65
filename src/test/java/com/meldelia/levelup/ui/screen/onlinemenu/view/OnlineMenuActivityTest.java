/*
 * Checks that starting the online menu flow through the app's activity navigator ends with the
 * screen's web view loading the expected menu page, against an API server started by ServerUser.
 * The test captures the intent the navigator starts from a plain host activity and launches the
 * online menu activity with it. It then drives the main looper until a web view with a loaded URL
 * turns up.
 */
package com.meldelia.levelup.ui.screen.onlinemenu.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.flow.OnlineMenuFlow;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The online menu: opened with FlowRouter's intent for OnlineMenuFlow, the screen reads the app
 * constants from the server (v15/white_label_apps/1) and shows their menu page in a web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class OnlineMenuActivityTest {

    private ApiServer server;

    /**
     * Runs after the test even when it fails, so the server started inside the test body is always
     * stopped.
     */
    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheAppsMenuPage() throws Exception {
        server = ServerUser.startServer();
        // The intent the app's navigator starts for the flow.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Koin builds the navigator with the host activity and 0 as its definition parameters, so
        // the flows it starts are launched from the host, whose shadow records them.
        app.navigation.navigator.ActivityNavigator navigator = (app.navigation.navigator.ActivityNavigator) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.navigation.navigator.ActivityNavigator.class), null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(new OnlineMenuFlow(), null);
        // Robolectric only records the intent the host started and launches nothing, so the screen
        // is built here from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        OnlineMenuActivity activity = Robolectric.buildActivity(OnlineMenuActivity.class, intent).setup().get();
        WebView web = null;
        // Polls at most 1500 times, 20 ms apart (about 30 seconds), because the page loads after
        // work outside the test thread. Each pass runs pending main-looper tasks and searches the
        // view tree again.
        for (int i = 0; i < 1500 && (web == null || shadowOf(web).getLastLoadedUrl() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            web = find(activity.getWindow().getDecorView());
        }

        assertEquals("https://order.example.com/online-menu", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search returning the first WebView met in child order, or null if the subtree
     * has none. WebView is itself a ViewGroup, so its check must come first.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
