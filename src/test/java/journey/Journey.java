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
import org.robolectric.util.ReflectionHelpers;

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
        /** False for a lower screen of several started at once: Android creates it when it comes to the top. */
        boolean created;
        boolean shown;
        /** Resumed now (on top), so it is paused and stopped when another screen comes over it. */
        boolean resumed;

        Entry(final ActivityController<? extends Activity> controller, final int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        void dispose() {
            try {
                if (resumed) {
                    controller.pause().stop();
                }
                if (created) {
                    controller.destroy();
                }
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself on the way
            }
        }
    }

    public final ApiServer server;
    public final Context context;
    /** Intents for another app (a share sheet, a camera) that no screen of this app opens, in the order sent. */
    public final List<Intent> sentOut = new ArrayList<>();
    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The last screen opened: its shadow reads Robolectric's started-activity lists (which all screens share) when none is left. */
    private ShadowActivity lastShown;

    private Journey() {
        server = ServerUser.startServer();
        context = ApplicationProvider.getApplicationContext();
    }

    /** A new user: the server, then the launcher. */
    public static Journey start() {
        return start(server -> { });
    }

    /** A new user: the server, set up as given (e.g. its app settings) before the app asks it, then the launcher. */
    public static Journey start(final java.util.function.Consumer<ApiServer> serverSetUp) {
        final Journey journey = new Journey();
        serverSetUp.accept(journey.server);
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

    /** Swipes the visible list (or scrolling view) with this id up by one screen. */
    public Journey scrollDown(final int id) {
        final View list = find(id);
        list.scrollBy(0, list.getHeight());
        settle();
        return this;
    }

    /**
     * Answers the last intent sent to another app (a camera, a share sheet) as that app would: the
     * result goes back to the screen that asked for it.
     */
    public Journey reply(final int resultCode, final Intent data) {
        assertNotNull("nothing was sent to another app", sentOut.isEmpty() ? null : sentOut);
        shadowOf(current()).receiveResult(sentOut.get(sentOut.size() - 1), resultCode, data);
        settle();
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
        if (!shadowOf(current()).clickMenuItem(itemId)) {
            // A toolbar set as the action bar by a fragment: the item as picked from its overflow.
            final View bar = first(current().getWindow().getDecorView(), v -> v instanceof androidx.appcompat.widget.Toolbar
                    && ((androidx.appcompat.widget.Toolbar) v).getMenu().findItem(itemId) != null);
            assertNotNull("no menu item " + context.getResources().getResourceEntryName(itemId), bar);
            ((androidx.appcompat.widget.Toolbar) bar).getMenu().performIdentifierAction(itemId, 0);
        }
        settle();
        return this;
    }

    private Journey click(final View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // A row of a list (a picker dialog's choices): the list takes the tap.
                final android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                final int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return this;
            }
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

    /** The visible view of this class, waiting for it to show (up to 30 s). */
    public <T extends View> T find(final Class<T> type) {
        return type.cast(await(() -> lookup(type::isInstance), type.getSimpleName()));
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
                final Entry under = stack.peek();
                final boolean cameUp = under != null && !under.created;
                if (cameUp) {
                    show(under);
                }
                if (under != null && top.requestCode >= 0) {
                    // As Android hands a result back: to the request code the screen asked with.
                    ReflectionHelpers.callInstanceMethod(Activity.class, under.controller.get(), "dispatchActivityResult",
                            ReflectionHelpers.ClassParameter.from(String.class, null),
                            ReflectionHelpers.ClassParameter.from(int.class, top.requestCode),
                            ReflectionHelpers.ClassParameter.from(int.class, finished.getResultCode()),
                            ReflectionHelpers.ClassParameter.from(Intent.class, finished.getResultIntent()),
                            ReflectionHelpers.ClassParameter.from(String.class, "ACTIVITY_RESULT"));
                }
                top.dispose();
                if (finished.peekNextStartedActivityForResult() != null) {
                    openStarts(finished);
                } else if (under != null && under.shown && !cameUp) {
                    under.controller.restart().resume().visible();
                    under.resumed = true;
                }
                changed = true;
                continue;
            }
            final ShadowActivity any = top != null ? shadowOf(top.controller.get()) : lastShown;
            if (any != null && any.peekNextStartedActivityForResult() != null) {
                openStarts(any);
                changed = true;
            }
        }
    }

    /**
     * Opens every activity started since the last look (by a screen, the app or a service), oldest
     * first. Robolectric keeps each start twice, in its started list and its started-for-a-result
     * list (request code -1 for a plain start), newest first; both records are taken.
     */
    private void openStarts(final ShadowActivity any) {
        final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
        for (ShadowActivity.IntentForResult start = any.getNextStartedActivityForResult(); start != null;
                start = any.getNextStartedActivityForResult()) {
            starts.push(start);
        }
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // the same starts' other record
        }
        // Screens started together: only the last is created now, the ones under it when they come to the top.
        while (!starts.isEmpty()) {
            final ShadowActivity.IntentForResult start = starts.removeFirst();
            final Entry entry = place(start.intent, start.requestCode);
            if (entry != null && starts.isEmpty()) {
                show(entry);
            }
        }
    }

    private void open(final Intent intent, final int requestCode) {
        final Entry entry = place(intent, requestCode);
        if (entry != null) {
            show(entry);
        }
    }

    /** Puts the screen for this intent on the stack (clearing what its flags clear), not created yet; null for none of the app's. */
    private Entry place(final Intent intent, final int requestCode) {
        final ArrayList<Intent> rebirth = intent.getParcelableArrayListExtra("phoenix_restart_intents");
        if (rebirth != null) {
            // ProcessPhoenix (the app's restart): its process ends the app's and starts these intents.
            while (!stack.isEmpty()) {
                stack.pop().dispose();
            }
            rebirth.forEach(next -> open(next, -1));
            return null;
        }
        final ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null && intent.getComponent() == null) {
            sentOut.add(intent);
            return null;
        }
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
        if (under != null && under.resumed && !under.controller.get().isFinishing()) {
            under.controller.pause().stop();
            under.resumed = false;
        }
        final ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        lastShown = shadowOf(controller.get());
        final Entry entry = new Entry(controller, requestCode);
        stack.push(entry);
        return entry;
    }

    /** Creates the screen and, as Android does unless it finishes in onCreate (one that only routes), shows it. */
    private void show(final Entry entry) {
        final ActivityController<? extends Activity> controller = entry.controller;
        controller.create();
        entry.created = true;
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null);
            // A phone draws between start and resume: work the screen subscribed to on start gets going first.
            pause(20);
            controller.resume().visible();
            entry.shown = true;
            entry.resumed = true;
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
        try {
            while (!stack.isEmpty()) {
                stack.pop().dispose();
            }
        } finally {
            ServerUser.stopServer(server);
        }
    }

    /** Every activity class on the back stack, bottom first (for assertion messages). */
    public List<String> stackNames() {
        final List<String> names = new ArrayList<>();
        stack.descendingIterator().forEachRemaining(e -> names.add(e.controller.get().getClass().getSimpleName()));
        return names;
    }
}
