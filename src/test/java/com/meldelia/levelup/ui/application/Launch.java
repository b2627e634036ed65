package com.meldelia.levelup.ui.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.net.AbstractRequest;
import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import app.levelup.request.LoginRequestFactory;

import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app for a person to look at (not part of `mvn test`): the stand-in API server on the
 * port the app's environment strings name (8089), the real Application, then the launcher as
 * Android starts it (or the activity a deep link resolves to), following each screen that routes
 * on and finishes. Prints the view tree of the screen that stays and draws it to target/launch.png.
 *
 * <pre>
 * mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false \
 *     [-Dlaunch.signedIn=true] [-Dlaunch.link=kurejuicebar://pay]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Launch {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launch() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            if (Boolean.getBoolean("launch.signedIn")) {
                signIn(context, "guest@example.com", "launch-password");
            }
            String link = System.getProperty("launch.link");
            Intent intent = link == null || link.isEmpty()
                    ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            Activity screen = null;
            while (intent != null) {
                ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    System.out.println("no activity of the app opens " + intent);
                    break;
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
                System.out.println("opening " + type.getName() + " for " + intent);
                // As Android does, an activity that finishes in onCreate (the launcher, which only routes) is never shown.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
                if (!controller.get().isFinishing()) {
                    controller.start().postCreate(null).resume().visible();
                }
                screen = controller.get();
                settle();
                intent = shadowOf(screen).getNextStartedActivity();
                if (!screen.isFinishing()) {
                    break;
                }
            }
            if (screen != null) {
                show(screen.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the screen's background loads (the server's answers, posted back to the main thread) arrive: about two seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Signs up and signs in as the app's own requests and login callback do: the token is stored in the app database. */
    private static void signIn(Context context, String email, String password) throws Exception {
        JSONObject user = new JSONObject().put("email", email).put("first_name", "Ada").put("last_name", "Lovelace")
                .put("password", password).put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, user);
        JSONObject body = new JSONObject().put("api_key", ApiKeyProvider.getApiKey(context)).put("user", user);
        RequestExecutor.execute(context, new ApiRequest(context, HttpMethod.POST, "v14", "users", null, new ErrorResponse(body)));
        ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new LoginRequestFactory(context).loginWithPassword(email, password)));
        new AbstractLoginFragment.LoginSubmitCallback().parseResponse(context, response);
        // The user record, as the app's user refresh saves it (the app counts a session signed in once it holds one).
        AbstractRequest me = new ApiRequest(context, HttpMethod.GET, "v15", "users", null, null, new AccountAccessTokenSource());
        new UserRefreshCallback(me, "launch").parseResponse(context, new ApiResponse(RequestExecutor.execute(context, me)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(View root) throws Exception {
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        System.out.println(tree);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to " + png.getAbsolutePath());
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException generatedId) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
