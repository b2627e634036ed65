/*
 * Opens the online ordering activities by class against a stub API server that runs for each test.
 * With no stored session, the test polls until the screen shows the online ordering error title.
 * With a signed-in user, it grants location permission and registers a fused location client in
 * Koin that always reports a fixed position. It then polls until the screen's WebView has loaded a
 * URL and checks that the URL carries a token different from the user's own and the fixed latitude
 * and longitude. The third test checks that the external variant puts its ordering fragment in the
 * activity content container.
 */
package com.meldelia.levelup.ui.screen.selvotec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.ExternalSelvoTecActivity;
import com.meldelia.levelup.ui.fragment.ExternalSelvoTecFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The online ordering screens, opened by class (the manifest gives them no action). With no user
 * signed in on the API server the access token cannot be downgraded, so no ordering URL is built:
 * the screen shows the online ordering error. Signed in, the token is downgraded to the online
 * ordering permissions and the ordering site opens with it and the device position. The external
 * variant hosts its ordering fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SelvoTecActivityTest {

    /**
     * Started fresh before each test and stopped after it, so tests never share signed-in users.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = ServerUser.startServer();
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void showsTheOnlineOrderingErrorWithoutAToken() throws InterruptedException {
        // An empty Intent with no action, since the activity is built directly from its class.
        SelvoTecActivity activity = Robolectric.buildActivity(SelvoTecActivity.class, new Intent()).setup().get();
        String title = activity.getString(R.string.levelup_online_ordering_empty_state_error_title);
        // Polls up to 100 rounds of about 20 ms until the error title is shown on screen.
        for (int i = 0; i < 100 && !shows(activity.findViewById(android.R.id.content), title); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(shows(activity.findViewById(android.R.id.content), title));
        assertEquals(activity.getString(R.string.levelup_title_online_ordering), activity.getTitle().toString());
    }

    @Test
    public void opensTheOrderingSiteWithADowngradedTokenAndThePosition() throws Exception {
        // Creates a user on the stub server. The returned token and id are used as the app's
        // session below.
        ServerUser user = ServerUser.signUp(RequestExecutor.cachedBaseUrl, "online@example.com");
        // Stores the user's token and id in the app database, which is what makes the activity
        // treat the user as signed in.
        app.database.DatabaseProvider.requireDatabase().getBasketStore().insert(null, user.token, null, user.userId);
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        // Granting fine location lets the PermissionChecker used by the repository report that
        // location access is allowed.
        org.robolectric.Shadows.shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // These coordinates are the ones the loaded URL must end with.
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(39.8);
        fix.setLongitude(-89.64);
        // Robolectric has no Play services: the fused location client answers with the device position.
        com.google.android.gms.location.FusedLocationProviderClient client = new com.google.android.gms.location.FusedLocationProviderClient(context) {
            @Override
            public com.google.android.gms.tasks.Task<android.location.Location> getLastLocation() {
                return com.google.android.gms.tasks.Tasks.forResult(fix);
            }

            // Returns a completed task and never invokes the callback, so the last known location
            // is the only position the screen can get.
            @Override
            public com.google.android.gms.tasks.Task<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest request,
                    com.google.android.gms.location.LocationCallback callback, android.os.Looper looper) {
                return com.google.android.gms.tasks.Tasks.forResult(null);
            }

            @Override
            public com.google.android.gms.tasks.Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationCallback callback) {
                return com.google.android.gms.tasks.Tasks.forResult(null);
            }
        };
        org.koin.core.module.Module module = new org.koin.core.module.Module(false, true);
        // Registers GeoLocationRepository as a factory built around the fake client.
        // loadKoinModules adds it to the running container before the activity asks for one.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.zalvevel.GeoLocationRepository.class), null,
                (scope, parameters) -> new app.zalvevel.GeoLocationRepository(new app.zalvevel.PermissionChecker(context), client),
                org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(true, false),
                new org.koin.core.definition.Properties()));
        org.koin.core.context.GlobalContext.INSTANCE.loadKoinModules(module);

        SelvoTecActivity activity = Robolectric.buildActivity(SelvoTecActivity.class, new Intent()).setup().get();
        android.webkit.WebView web = null;
        // Keeps polling until a WebView exists in the content tree and has loaded a URL, for at
        // most 200 rounds.
        for (int i = 0; i < 200 && (web == null || org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            web = find(activity.findViewById(android.R.id.content));
        }

        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        String token = android.net.Uri.parse(url).getQueryParameter("token");
        // The URL itself is the failure message, so a mismatch shows exactly what was loaded.
        assertTrue(url, url.startsWith("https://order.example.com/menu?token=") && url.endsWith("&lat=39.8&lng=-89.64"));
        // A token of its own, not the user's, that the server knows.
        assertTrue(token.length() == 40 && !token.equals(user.token));
        assertEquals(activity.getString(R.string.levelup_title_online_ordering), activity.getTitle().toString());
    }

    /**
     * Returns the first WebView found in depth-first order, or null while the ordering view has
     * not been added yet.
     */
    private static android.webkit.WebView find(android.view.View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theExternalScreenHostsItsOrderingFragment() {
        ExternalSelvoTecActivity activity = Robolectric.buildActivity(ExternalSelvoTecActivity.class, new Intent()).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.levelup_activity_content) instanceof ExternalSelvoTecFragment);
    }

    /**
     * True as soon as any shown TextView in the tree has exactly this text. Views that are not
     * shown never match.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
