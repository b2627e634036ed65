/*
 * Sets up the application process at launch and lazily builds one shared Volley RequestQueue for
 * ProviderSource callers. onCreate runs its steps in a fixed order: it returns early in the
 * ":phoenix" restart process, restores the saved environment, starts the module container with the
 * app id, API key and device id, wires the navigation and database holders, installs RxJava hooks
 * and a global error handler, starts the session and shortcut observers, creates the default
 * notification channel, asserts required configuration, and finally enqueues two unique one-time
 * init workers. Observers left by an earlier run are disposed before new ones are stored, so each
 * holder keeps one live subscription.
 */
package com.meldelia.levelup.ui.application;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import android.app.Application;
import menu.BundleKeys;
import app.checkout2.LoginStateProvider;
import app.shortcuts.ShortcutRepository;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;
import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import config.AppSettings;
import app.database.DatabaseProvider;
import debughooks.AssemblyTracker;
import rx.plugins.RxJavaHooks;
import debughooks.ErrorTracker;
import debughooks.SubscribeTracker;
import debugrx.CompletableSubscribeHook;
import debugrx.FlowableSubscribeHook;
import debugrx.MaybeSubscribeHook;
import debugrx.ObservableSubscribeHook;
import debugrx.ParallelSubscribeHook;
import debugrx.SingleSubscribeHook;
import debugrx.SubscribeHooksInstaller;
import device.DeviceIds;
import app.di.FragmentTrackingCallbacks;
import app.di.ModuleCollector;
import app.di.ModuleRegistry;
import app.di.ProviderRegistry;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.disposables.Disposable;
import app.environment2.ApiKeyResolver;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import java.io.IOException;
import app.shortcuts.ShortcutType;
import org.koin.java.KoinJavaComponent;
import android.os.Looper;
import navigation.factory.NavigatorProvider;
import app.preferences.StoragePrefs;
import io.reactivex.plugins.RxJavaPlugins;
import app.di4.FragmentServiceProvider;
import app.di4.PrimaryServiceProvider;
import app.di4.ProviderSource;
import app.di4.SecondaryServiceProvider;
import app.session2.SessionHolder;
import app.shortcuts.AppDependencies;
import app.shortcuts.AppShortcutController;
import io.reactivex.Observable;
import io.reactivex.Completable;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import welcome.FirstLaunchChecker;
import app.work.ServiceConfig;
import app.work.WorkEnqueuer;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The application, which lazily creates and holds the {@link AppComponent} and sets up the
 * app's services when it starts.
 */
public class LevelUpApplication extends Application implements ProviderSource {

    public static final int flagNone = 0;
    /**
     * Holds the RequestQueue built on the first getSource call; volatile so a queue created under
     * the lock is fully visible to threads that read it without locking.
     */
    public volatile RequestQueue appComponent = null;
    /**
     * Monitor object for getSource's lazy creation; nothing else in this class locks on it.
     */
    public final Object[] lock = new Object[0];

    /**
     * Ensures that the specified resource is defined, incurring an exception if
     * it's not found for the sake of a friendly feedback loop to developers.
     *
     * @param context The context.
     * @param resId the ID of the string resource to validate.
     */
    public static void checkResourceConfigured(@NonNull final Context context,
                                               @StringRes final int resId) {
        String key = context.getString(resId);
        String fullKey = context.getResources().getResourceName(resId);

        if (TextUtils.isEmpty(key) || "TODO".equals(key)) {
            final String exceptionMessage = String.format(Locale.US,
                    "%s is missing.  Please configure this resource.", fullKey);
            throw new AssertionError(exceptionMessage);
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read skips locking once the queue exists, and the
     * second read under the lock stops two threads that both saw null from each building a queue.
     * The local copy saves a second volatile read on return.
     */
    @Override
    public final RequestQueue getSource() {
        RequestQueue apptComponentInternal = appComponent;
        if (apptComponentInternal == null) {
            synchronized (lock) {
                apptComponentInternal = appComponent;
                if (apptComponentInternal == null) {
                    appComponent = apptComponentInternal = Volley.newRequestQueue(this);
                }
            }
        }
        return apptComponentInternal;
    }

    @Override
    public final void onCreate() {

        super.onCreate();

        // Nothing is set up inside ProcessPhoenix's restart process.
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
        // getRunningAppProcesses may return null, and then the early exit is skipped and full
        // setup runs.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                // Only the entry for this process id matters; a match returns before any setup, so
                // that process gets no environment, container, hooks, workers or checks.
                if (info.pid == myPid && info.processName.endsWith(":phoenix")) {
                    return;
                }
            }
        }

        // Must run before the API key is resolved below, because both the container start and the
        // API key assertion read EnvironmentSettings. A key missing from Environment.byKey leaves
        // the current environment unchanged.
        String lastEnvironment = StoragePrefs.getAppString(this, "com.meldelia.levelup.core.storage.preference.string_last_environment", (String) null);
        if (lastEnvironment != null) {
            Environment environment = Environment.byKey.get(lastEnvironment);
            if (environment != null) {
                EnvironmentSettings.environment = environment;
            }
        }

        List moduleList = Collections.emptyList();
        BundleKeys bundleKeys = new BundleKeys();
        // The result is ModuleRegistry.allModules followed by the empty list, so only the
        // registry's modules are passed on.
        List modules = CollectionsKt.plus(ModuleRegistry.allModules, moduleList);

        String appId = String.valueOf(AppSettings.getAppId(this));
        String apiKey = EnvironmentSettings.resolveString(this, new ApiKeyResolver());
        String deviceId = DeviceIds.getDeviceId(this);
        // A null device id becomes an empty string, so the properties map passed to start never
        // holds null.
        if (deviceId == null) {
            deviceId = "";
        }

        // The modules and the three properties are handed over before any of the KoinJavaComponent
        // lookups later in this method.
        bundleKeys.start(this, modules, MapsKt.mapOf(
                new Pair<>("appId", appId),
                new Pair<>("apiKey", apiKey),
                new Pair<>("deviceId", deviceId)));

        ProviderRegistry providerRegistry = new ProviderRegistry();
        ModuleCollector moduleCollector = new ModuleCollector(providerRegistry);
        // The collector, backed by the new ProviderRegistry, receives lifecycle events for every
        // activity from here on.
        registerActivityLifecycleCallbacks(new FragmentTrackingCallbacks(moduleCollector));

        FirstLaunchChecker firstLaunchChecker = (FirstLaunchChecker) KoinJavaComponent.get(FirstLaunchChecker.class, null, null);
        // Evaluates the lazily computed first-launch value at startup.
        ((Boolean) firstLaunchChecker.firstLaunchCheck.getValue()).booleanValue();

        // Installs a fresh database state; callbacks such as the login and card callbacks reach it
        // through DatabaseProvider.requireDatabase.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        // Each navigator factory slot gets a singleton provider instance.
        NavigatorProvider.accessUseCaseCreator = PrimaryServiceProvider.INSTANCE;
        NavigatorProvider.configurationCreator = SecondaryServiceProvider.INSTANCE;
        NavigatorProvider.navigatorCreator = FragmentServiceProvider.INSTANCE;

        // Builds whose package doesn't end in ".app" get extra debugging hooks.
        if (!getPackageName().endsWith(".app")) {

            RxJavaHooks.setOnObservableCreate(new AssemblyTracker());

            RxJavaHooks.setOnObservableStart(new SubscribeTracker());

            RxJavaHooks.setOnError(new ErrorTracker());

            // The flag is raised only while this block installs the six subscribe hooks, so a
            // concurrent caller that finds it true skips installing; it is cleared again
            // afterwards.
            AtomicBoolean installing = SubscribeHooksInstaller.installing;
            if (installing.compareAndSet(false, true)) {
                RxJavaPlugins.setOnFlowableSubscribe(new FlowableSubscribeHook());
                RxJavaPlugins.setOnObservableSubscribe(new ObservableSubscribeHook());
                RxJavaPlugins.setOnSingleSubscribe(new SingleSubscribeHook());
                RxJavaPlugins.setOnMaybeSubscribe(new MaybeSubscribeHook());
                RxJavaPlugins.setOnParallelAssembly(new ParallelSubscribeHook());
                RxJavaPlugins.setOnCompletableSubscribe(new CompletableSubscribeHook());
                installing.set(false);
            }
        }

        // Interrupts, I/O failures and undeliverable errors are recorded with CrashReporter and go
        // no further. Any other error is passed to the current thread's uncaught exception
        // handler, and if the thread has none it is dropped.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof InterruptedException) {
                app.integrations.CrashReporter.recordException((Exception) error);
            } else if (error instanceof IOException) {
                app.integrations.CrashReporter.recordException((Exception) error);
            } else if (error instanceof UndeliverableException) {
                app.integrations.CrashReporter.recordException((Exception) error);
            } else {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(currentThread, error);
                }
            }
        });

        // Builds the main thread scheduler from the main looper with async messages enabled;
        // requireNonNull fails with "looper == null" if no main looper exists.
        io.reactivex.android.plugins.RxAndroidPlugins.setInitMainThreadSchedulerHandler(callable -> {
            Looper mainLooper = Looper.getMainLooper();
            java.util.Objects.requireNonNull(mainLooper, "looper == null");
            return io.reactivex.android.schedulers.AndroidSchedulers.from(mainLooper, true);
        });

        SessionHolder sessionHolder = (SessionHolder) KoinJavaComponent.get(SessionHolder.class, null, null);

        // Disposing an earlier subscription first keeps a repeated setup from leaving two
        // observers writing the same preference.
        Disposable previousObserver = sessionHolder.sessionObserver;
        if (previousObserver != null) {
            previousObserver.dispose();
        }

        // distinctUntilChanged writes the logged-in flag only when the login state differs from
        // the last one.
        Disposable disposable = sessionHolder.sessionStatusUseCase.observeLoginState()
                .distinctUntilChanged().subscribe(event -> {
                    // Any status other than LoggedIn stores false.
                    StoragePrefs.setAppBoolean(sessionHolder.context,
                            "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in",
                            event instanceof LoginStateProvider.LoginState.LoggedIn);
                });

        // Stored so the next setup can dispose this subscription before replacing it.
        sessionHolder.sessionObserver = disposable;

        // The whole shortcut pipeline is skipped when the enable_shortcuts resource is false.
        if (this.getResources().getBoolean(R.bool.enable_shortcuts)) {

            AppShortcutController appShortcutController = (AppShortcutController) KoinJavaComponent.get(AppShortcutController.class, null, null);

            Disposable shortcutsCallback = appShortcutController.shortcutsCallback;
            if (shortcutsCallback != null) {
                shortcutsCallback.dispose();
            }

            AppDependencies appDependencies = appShortcutController.appShortcutUseCase;

            // Example: logged in with ixleTra and scanToPayEnabled true and useContentFeedHome
            // false gives [OrderShortcut, CodeShortcut]; logged out with logged-out ordering
            // unavailable and the content feed off gives an empty list, so the refresh only
            // removes shortcuts.
            Observable shortcuts = appDependencies.sessionStatusUseCase.observeLoginState()
                    .map(loginState -> {
                        // The launcher shortcuts offered for this login state: ordering when order
                        // ahead is on and the user may order, the pay code when signed in with scan
                        // to pay on, the web view menu on the content feed home.
                        boolean loggedIn = loginState instanceof LoginStateProvider.LoginState.LoggedIn;
                        List<ShortcutType> shortcutTypes = new ArrayList<>();
                        if (appDependencies.appConfiguration.ixleTra
                                && (loggedIn || appDependencies.orderConfiguration.isLoggedOutOrderingAvailable())) {
                            shortcutTypes.add(ShortcutType.OrderShortcut.INSTANCE);
                        }
                        if (loggedIn && appDependencies.qrCodeConfiguration.scanToPayEnabled) {
                            shortcutTypes.add(ShortcutType.CodeShortcut.INSTANCE);
                        }
                        if (appDependencies.appConfiguration.useContentFeedHome) {
                            shortcutTypes.add(ShortcutType.WebViewMenuShortcut.INSTANCE);
                        }
                        return shortcutTypes;
                    })
                    .switchMap(list -> {
                        // switchMap drops the inner stream of an earlier state when a newer login
                        // state arrives.
                        ShortcutRepository shortcutRepository = appDependencies.shortcutRepository;
                        // The published set is replaced: the old shortcuts are removed, then the
                        // list's are pushed. Success follows only after the refresh completes.
                        return Completable.fromAction(() -> {
                            shortcutRepository.shortcutManager.removeShortcuts();
                            shortcutRepository.shortcutManager.updateShortcuts(list);
                        }).andThen(Observable.just(ShortcutRepository.ShortcutState.IdleShortcutState.INSTANCE));
                    })
                    .map(state -> AppDependencies.SessionState.SessionStateActive.INSTANCE);

            // Subscribed without an error consumer; the disposable is kept so the next setup can
            // cancel it.
            appShortcutController.shortcutsCallback = shortcuts.subscribe();
        }

        // Notification channels exist only from API 26; on older versions this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

            String channelId = getString(R.string.levelup_notification_channel_default_id);
            String channelName =
                    getString(R.string.levelup_notification_channel_default_name);
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every launch.
            if (notificationManager != null) notificationManager.createNotificationChannel(channel);
        }

        Context internal =  getApplicationContext();
        boolean initialized = true;

        // An empty label falls back to the package name.
        CharSequence applicationLabel = internal.getPackageManager()
                .getApplicationLabel(internal.getApplicationInfo());
        String applicationId;
        if (applicationLabel.length() == 0) {
            applicationId = internal.getPackageName();
        } else {
            applicationId = applicationLabel.toString();
        }
        applicationId.replace(" ", "");

        String packageName = getPackageName();
        // Startup stops with an AssertionError when the package name starts with the checked
        // prefix.
        if (packageName.startsWith("com.example.levelup.whitelabel.app")) {
            String msg = "Please change the application ID to be of the format com.YOURCOMPANY.android.app";
            throw new AssertionError(msg);
        }

        ApiKeyResolver apiKeyResolver = new ApiKeyResolver();

        // The key is resolved for the environment restored at the start of onCreate, so a saved
        // environment without a key fails here.
        boolean apiKeyMissing = TextUtils.isEmpty(
                EnvironmentSettings.resolveString(getApplicationContext(), apiKeyResolver));

        if (apiKeyMissing) {
            String s = apiKeyResolver + " is missing for selected environment";
            throw new AssertionError(s);
        }

        checkResourceConfigured(getApplicationContext(), R.string.google_app_id);

        checkResourceConfigured(getApplicationContext(), R.string.google_api_key);

        checkResourceConfigured(getApplicationContext(), R.string.levelup_app_url_scheme);

        packageName = getPackageName();

        packageName.endsWith(".app");

        ServiceConfig serviceConfig = (ServiceConfig) KoinJavaComponent.get(ServiceConfig.class, null, null);

        WorkEnqueuer worker2 = serviceConfig.workManager;

        String packageName2_ = ServiceConfig.serviceName;

        // The same KEEP policy is used for both unique work names below.
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;

        WorkRequest request = new OneTimeWorkRequest.Builder(ServiceInitializeWorker.class).build();
        // Each worker is enqueued under its own fixed unique name; with WorkManager's KEEP policy,
        // unfinished work of that name is kept and the new request is not added.
        worker2.enqueueUniqueWork(packageName2_, policy, (OneTimeWorkRequest)request);

        WorkEnqueuer worker = serviceConfig.workManager;

        String mparticelServiceName = ServiceConfig.mparticleServiceName;

        WorkRequest request3 = new OneTimeWorkRequest.Builder(MParticleInitializeWorker.class).build();
        worker.enqueueUniqueWork(mparticelServiceName, policy, (OneTimeWorkRequest)request3);
    }

}
