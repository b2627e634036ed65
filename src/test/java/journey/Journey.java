package journey;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.registration.AbstractLoginFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import app.levelup.request.LoginRequestFactory;
import pay.ServerUser;

/**
 * A person using the app, as the job tests drive it: the stand-in API server on a free port, the
 * real LevelUpApplication (the test class carries {@code @Config(application = LevelUpApplication.class)}),
 * then the launcher's MAIN intent, and from there only taps and typing. Each activity a screen
 * starts is opened from its intent (resolved through the manifest) on top of a back stack; one
 * that finishes is taken off and its result handed back to the screen that asked for it.
 */
public final class Journey implements AutoCloseable {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** The intent as it was started (a result is matched to its request by this intent). */
        Intent started;
        boolean shown;

        Entry(final ActivityController<? extends Activity> controller, final int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        void dispose() {
            try {
                if (shown) {
                    controller.pause().stop();
                }
                controller.destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself on the way
            }
        }
    }

    public final ApiServer server;
    public final Context context;
    private final Deque<Entry> stack = new ArrayDeque<>();

    private Journey() {
        server = ServerUser.startServer();
        context = ApplicationProvider.getApplicationContext();
    }

    /** A new user: the server, then the launcher. */
    public static Journey start() {
        final Journey journey = new Journey();
        journey.open(journey.context.getPackageManager().getLaunchIntentForPackage(journey.context.getPackageName()), -1);
        journey.follow();
        return journey;
    }

    /**
     * A user who signed up and signed in before this start, with the app's own requests and login
     * callback (the token and the user record in the app database); then the launcher.
     */
    public static Journey startSignedIn(final String email) {
        final Journey journey = new Journey();
        try {
            journey.signIn(email, "secret12");
        } catch (Exception e) {
            throw new AssertionError("sign-in failed", e);
        }
        journey.open(journey.context.getPackageManager().getLaunchIntentForPackage(journey.context.getPackageName()), -1);
        journey.follow();
        return journey;
    }

    /** An intent Android delivers from outside (a deep link, a push's notification) opened on top. */
    public Activity deliver(final Intent intent) {
        open(intent, -1);
        follow();
        return current();
    }

    private void signIn(final String email, final String password) throws Exception {
        final JSONObject user = new JSONObject().put("email", email).put("first_name", "Ann").put("last_name", "Lee")
                .put("password", password).put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, user);
        final JSONObject body = new JSONObject().put("api_key", ApiKeyProvider.getApiKey(context)).put("user", user);
        RequestExecutor.execute(context, new ApiRequest(context, HttpMethod.POST, "v14", "users", null, new ErrorResponse(body)));
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new LoginRequestFactory(context).loginWithPassword(email, password)));
        new AbstractLoginFragment.LoginSubmitCallback().parseResponse(context, response);
        final AbstractRequest me = new ApiRequest(context, HttpMethod.GET, "v15", "users", null, null, new AccountAccessTokenSource());
        new UserRefreshCallback(me, "journey").parseResponse(context, new ApiResponse(RequestExecutor.execute(context, me)));
        idle();
    }

    /** The screen on top. */
    public Activity current() {
        assertNotNull("no screen is open", stack.peek());
        return stack.peek().controller.get();
    }

    /** Taps the visible view whose text or description is this text (its clickable parent, if it isn't). */
    public Journey tap(final String text) {
        return click(find(text));
    }

    /** Taps the visible view with this id. */
    public Journey tap(final int id) {
        return click(find(id));
    }

    /** Long-presses the visible view with this id. */
    public Journey longPress(final int id) {
        find(id).performLongClick();
        settle();
        return this;
    }

    /** Types into the visible field with this id (its text replaced). */
    public Journey type(final int id, final String text) {
        final View field = find(id);
        final EditText edit = (EditText) (field instanceof EditText ? field : first(field, v -> v instanceof EditText));
        assertNotNull("no field to type into at " + name(field), edit);
        edit.requestFocus();
        edit.setText(text);
        idle();
        return this;
    }

    /** Presses the system back button on the top screen. */
    public Journey back() {
        final Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
        return this;
    }

    /** Taps an item of the top screen's options menu. */
    public Journey menu(final int itemId) {
        shadowOf(current()).clickMenuItem(itemId);
        settle();
        return this;
    }

    private Journey click(final View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        target.performClick();
        settle();
        return this;
    }

    /** The visible view with this text or description, waiting for it to show (up to 30 s). */
    public View find(final String text) {
        return await(() -> lookup(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && text.contentEquals(v.getContentDescription())), "\"" + text + "\"");
    }

    /** The visible view with this id, waiting for it to show (up to 30 s). */
    public <T extends View> T find(final int id) {
        @SuppressWarnings("unchecked")
        final T view = (T) await(() -> lookup(v -> v.getId() == id), context.getResources().getResourceEntryName(id));
        return view;
    }

    /** Whether a visible view with this text or description shows now. */
    public boolean shows(final String text) {
        idle();
        return lookup(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) != null;
    }

    /** Waits (up to 30 s, letting the server's answers arrive) until the condition holds. */
    public void until(final BooleanSupplier condition, final String what) {
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null, what);
    }

    /** Waits until a screen of this class is on top, and returns it. */
    public <T extends Activity> T on(final Class<T> type) {
        return type.cast(await(() -> type.isInstance(current()) ? current() : null, type.getSimpleName() + " on top"));
    }

    private <T> T await(final java.util.function.Supplier<T> lookup, final String what) {
        final long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            follow();
            final T found = lookup.get();
            if (found != null) {
                return found;
            }
            if (System.currentTimeMillis() > end) {
                fail("not seen: " + what + " on " + current().getClass().getSimpleName() + "\n" + screen());
            }
            pause(50);
        }
    }

    private View lookup(final Predicate<View> match) {
        final Dialog dialog = dialog();
        if (dialog != null) {
            return first(dialog.getWindow().getDecorView(), match);
        }
        return first(current().getWindow().getDecorView(), match);
    }

    private static Dialog dialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View first(final View view, final Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View found = first(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets background work and the server's answers reach the main thread (about a second), following each screen change. */
    public Journey settle() {
        for (int i = 0; i < 10; i++) {
            pause(50);
            idle();
            follow();
        }
        return this;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void pause(final long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Opens what the top screen (or the app) started, and takes finished screens off, handing back their results. */
    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            final Entry top = stack.peek();
            if (top != null && top.controller.get().isFinishing()) {
                stack.pop();
                final ShadowActivity finished = shadowOf(top.controller.get());
                final Intent next = finished.peekNextStartedActivity() != null ? finished.getNextStartedActivity() : null;
                final Entry under = stack.peek();
                if (under != null && top.requestCode >= 0) {
                    shadowOf(under.controller.get()).receiveResult(top.started,
                            finished.getResultCode(), finished.getResultIntent());
                }
                top.dispose();
                if (next != null) {
                    open(next, -1);
                } else if (under != null && under.shown) {
                    under.controller.restart().resume().visible();
                }
                changed = true;
                continue;
            }
            if (top != null) {
                final ShadowActivity shadow = shadowOf(top.controller.get());
                // Robolectric hands starts back newest first; several at once (startActivities)
                // open in the order they were started, so the last one ends on top.
                final List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                for (ShadowActivity.IntentForResult forResult; (forResult = shadow.getNextStartedActivityForResult()) != null; ) {
                    started.add(0, forResult);
                    // Robolectric records each start in both lists: the plain one must not open it again.
                    if (shadowOf((Application) context).peekNextStartedActivity() == forResult.intent) {
                        shadowOf((Application) context).getNextStartedActivity();
                    }
                }
                for (final ShadowActivity.IntentForResult forResult : started) {
                    open(forResult.intent, forResult.requestCode);
                }
                if (!started.isEmpty()) {
                    changed = true;
                    continue;
                }
            }
            final Application application = (Application) context;
            final Intent fromApp = shadowOf(application).getNextStartedActivity();
            if (fromApp != null) {
                open(fromApp, -1);
                changed = true;
            }
        }
    }

    private void open(final Intent intent, final int requestCode) {
        final ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity of the app opens " + intent, info);
        final Class<? extends Activity> type;
        try {
            type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().dispose();
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(e -> type.isInstance(e.controller.get()))) {
            while (!type.isInstance(stack.peek().controller.get())) {
                stack.pop().dispose();
            }
            stack.pop().dispose();
        }
        final Entry under = stack.peek();
        if (under != null && under.shown && !under.controller.get().isFinishing()) {
            under.controller.pause().stop();
        }
        // The activity gets a copy: Robolectric keys a request code by the started intent itself.
        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).create();
        final Entry entry = new Entry(controller, requestCode);
        entry.started = intent;
        stack.push(entry);
        // As Android does, an activity that finishes in onCreate (one that only routes) is never shown.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
            entry.shown = true;
        }
        idle();
    }

    /** The visible views of the top screen (or dialog), a line each: class, id and text. */
    public String screen() {
        final StringBuilder out = new StringBuilder();
        final Dialog dialog = dialog();
        dump(dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView(), "", out);
        return out.toString();
    }

    /** Writes the top screen's drawing to target/journey/NAME.png when -Djourney.draw=true (for a person to look at). */
    public Journey draw(final String name) {
        if (!Boolean.getBoolean("journey.draw")) {
            return this;
        }
        final Dialog dialog = dialog();
        final View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final File folder = new File("target/journey");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.out.println(name + ":\n" + screen());
        return this;
    }

    private String name(final View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : context.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generatedId) {
            return view.getClass().getSimpleName();
        }
    }

    private void dump(final View view, final String indent, final StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(name(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Closes every screen, stops the application's Koin and the server. */
    @Override
    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().dispose();
        }
        ServerUser.stopServer(server);
    }

    /** Every activity class on the back stack, bottom first (for assertion messages). */
    public List<String> stackNames() {
        final List<String> names = new ArrayList<>();
        stack.descendingIterator().forEachRemaining(e -> names.add(e.controller.get().getClass().getSimpleName()));
        return names;
    }
}
