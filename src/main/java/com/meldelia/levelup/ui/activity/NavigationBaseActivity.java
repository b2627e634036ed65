/*
 * Base activity that frames each screen according to an integer navigation mode. In mode 3 the
 * content goes inside a drawer layout with its own toolbar and an ActionBarDrawerToggle, in mode 4
 * inside a settings layout with a toolbar, and otherwise it is used as given. onCreate reads the
 * mode from saved state or the theme and must set it before any setContentView call. Each onResume
 * subscribes to account data to demand a phone number when required and to report the user id, and
 * with the action bar shortcut setting on it tracks drawerEnabled from the access gate; onPause
 * drops these subscriptions.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import app.devmenu.AccessGate;
import android.content.Intent;
import app.analytics.AnalyticsTracker;
import app.integrations.Analytics;
import app.integrations.CrashReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.loader.AccountLoader;
import app.rx.RxBridge;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.User;
import contextwrap.ContextOverride;
import io.reactivex.android.schedulers.AndroidSchedulers;
import developer.settings.GarneMexSettings;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import rx.Observable;
import menu.BundleKeys;
import navigation.factory.NavigatorProvider;
import rx.subscriptions.CompositeSubscription;
import app.loader.ItemRequest;
import hu.akarnokd.rxjava.interop.RxJavaInterop;

public abstract class NavigationBaseActivity extends AppCompatActivity implements DrawerHost {

  /**
   * Key under which onSaveInstanceState stores the mode and onCreate reads it back, taking
   * precedence over the theme attribute.
   */
  public static final String NAVIGATION_MODE_KEY =
      BundleKeys.key(NavigationBaseActivity.class, "mNavigationMode");
  /**
   * Both are resolved once in the constructor; appConfig.garneMexActionBarShortcut gates the
   * toolbar long-click listener and the access subscription in onResume.
   */
  public final GarneMexSettings appConfig;
  public final AccessGate dataStore;

  /**
   * Assigned at the start of setupNavigationDrawer and returned by getDrawerToggleDelegate; null
   * before that.
   */
  @Nullable
  public DrawerToggleDelegate drawerToggleDelegate;

  /**
   * Replaced with a new container on every onResume and disposed in onPause.
   */
  @Nullable
  public CompositeDisposable activeDisposables;

  /**
   * Set from each access result while resumed; stays false unless the shortcut setting is on and a
   * result grants access.
   */
  public boolean drawerEnabled;

  /**
   * Only created in mode 3 by setupNavigationDrawer; every use below checks it for null first.
   */
  @Nullable
  public ActionBarDrawerToggle drawerToggle;
  /**
   * Ranges from 0 to 4: 1 and 2 pass straight to the action bar, 3 wraps content in the drawer
   * layout, and 4 wraps it in the settings layout.
   */
  public int navigationMode;

  /**
   * Set by each setContentView overload; after that setNavigationMode refuses to change the mode.
   */
  public boolean contentViewSet;

  /**
   * RxJava 1 subscriptions made in onResume; clear in onPause unsubscribes them but leaves the
   * composite usable for the next resume.
   */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  @NonNull
  public final ArrayList drawerListeners;

  public NavigationBaseActivity() {
    this.appConfig = (GarneMexSettings) NavigatorProvider.configuration.getValue();
    this.dataStore = (AccessGate) NavigatorProvider.accessUseCase.getValue();
    this.drawerListeners = new ArrayList();
  }

  @Override
  public final void attachBaseContext(@NonNull Context context) {
    // When a provider is registered, the context it supplies replaces the one passed in before the
    // base activity attaches it.
    ContextOverride.ContextProvider provider = ContextOverride.current.get();
    if (provider != null) {
      context = provider.get();
    }
    super.attachBaseContext(context);
  }

  @Override
  public void onBackPressed() {
    // In drawer mode, back first closes an open start-edge drawer (8388611 is Gravity.START) and
    // consumes the press; the default back runs only otherwise.
    if (this.navigationMode == 3) {
      DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.levelup_drawer_layout);
      if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611)) {
        drawerLayout.closeDrawers();
        return;
      }
    }
    super.onBackPressed();
  }

  @CallSuper
  @Override
  public final void onConfigurationChanged(@NonNull Configuration configuration) {
    super.onConfigurationChanged(configuration);
    ActionBarDrawerToggle toggle = this.drawerToggle;
    if (toggle != null) {
      // syncState redraws the indicator after the configuration change so it matches the drawer's
      // current state.
      toggle.onConfigurationChanged(configuration);
      toggle.syncState();
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    supportRequestWindowFeature(5);
    super.onCreate(bundle);
    int navigationMode;
    // A restored mode wins over the theme; a bundle without the key yields 0.
    if (bundle != null) {
      navigationMode = bundle.getInt(NAVIGATION_MODE_KEY, 0);
    } else {
      TypedArray obtainStyledAttributes = obtainStyledAttributes(R.styleable.levelup_NavigationBaseActivity);
      try {
        // Index 1 of the levelup_NavigationBaseActivity styleable, defaulting to 0; recycle runs
        // in finally so the array is released even if reading fails.
        navigationMode = obtainStyledAttributes.getInt(1, 0);
      } finally {
        obtainStyledAttributes.recycle();
      }
    }
    this.setNavigationMode(navigationMode);
  }

  private void setNavigationMode(int i) {
    // setContentView picks the frame layout from navigationMode, so the mode is locked once any
    // content has been set.
    if (this.contentViewSet) {
      throw new IllegalStateException("setNavigationMode() must not be called after setContentView().");
    }
    this.navigationMode = i;
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // Modes 0 and 3 set action bar mode 0, 1 and 2 pass through, and 4 leaves it unchanged. Any
      // other value throws, e.g. 7 gives "Unknown navigation mode 7"; this check runs only when an
      // action bar exists.
      if (i != 0) {
        if (i == 1) {
          supportActionBar.setNavigationMode(1);
        } else if (i == 2) {
          supportActionBar.setNavigationMode(2);
        } else if (i != 3) {
          if (i != 4) {
            throw new AssertionError(String.format("Unknown navigation mode %d", Integer.valueOf(i)));
          }
        } else {
          supportActionBar.setNavigationMode(0);
        }
      } else {
        supportActionBar.setNavigationMode(0);
      }
    }
    // Runs for every mode, even without an action bar, so the framework toolbar still gets the
    // typeface and long-click listener.
    configureActionBar(true, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // With a toggle, the home item is consumed only while its drawer indicator shows; without one,
    // home acts as back. Everything else goes to the superclass.
    ActionBarDrawerToggle toggle = this.drawerToggle;
    if (toggle != null) {
      boolean handled;
      // The drawer toggle consumes the home button while its indicator is enabled.
      if (menuItem != null && menuItem.getItemId() == android.R.id.home && toggle.isDrawerIndicatorEnabled()) {
        toggle.onOptionsItemSelected(menuItem);
        handled = true;
      } else {
        handled = false;
      }
      if (handled) {
        return true;
      }
    } else if (android.R.id.home == menuItem.getItemId()) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    // Disposed rather than cleared because onResume builds a fresh container each time.
    this.activeDisposables.dispose();
    subscriptions.clear();
  }

  @CallSuper
  @Override
  public final void onPostCreate(@Nullable Bundle bundle) {
    super.onPostCreate(bundle);
    // Syncing after the restored state is applied makes the indicator reflect whether the drawer
    // was open.
    ActionBarDrawerToggle toggle = this.drawerToggle;
    if (toggle != null) {
      toggle.syncState();
    }
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    // Takes the first account value, skips a null token, loads the user, and opens
    // RequirePhoneNumberActivity for each user whose phone is null or empty.
    if (isPhoneNumberRequired()) {
      CompositeSubscription subscriptions = this.subscriptions;
      Context applicationContext = getApplicationContext();
      Context appContext = applicationContext.getApplicationContext();
      subscriptions.add(RxBridge
              .toObservable(new AccountLoader(appContext))
              .first()
              .filter(token -> token != null)
              .flatMap(token -> loadUser())
              .map(user -> ((User) user).getPhone())
              .filter(phone -> phone == null || ((String) phone).isEmpty())
              .doOnNext(phone -> startActivity(new Intent(this, RequirePhoneNumberActivity.class)))
              .subscribe());
    }
    // A new container is needed because the previous one was disposed in onPause, and a disposed
    // composite would dispose anything added to it immediately.
    this.activeDisposables = new CompositeDisposable();
    Context applicationContext = getApplicationContext();
    CompositeSubscription subscriptions = this.subscriptions;
    // Takes the first account value and, when both the token and its user id are non-null, passes
    // the id to reportUserId.
    subscriptions.add(RxBridge.toObservable(new AccountLoader(applicationContext.getApplicationContext())).first()
            .filter(token -> token != null)
            .map(token -> ((AccessToken) token).getUserId())
            .filter(userId -> userId != null)
            .subscribe(NavigationBaseActivity::reportUserId));
    if (this.appConfig.garneMexActionBarShortcut) {
      // Results are moved onto the main thread before drawerEnabled is updated.
      Disposable disposable = this.dataStore.accessResults.observeOn(AndroidSchedulers.mainThread())
              .subscribe(accessResult -> this.drawerEnabled = accessResult.hasAccess);
      CompositeDisposable disposableContainer = this.activeDisposables;
      disposableContainer.add(disposable);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Paired with the read in onCreate so the mode survives recreation.
    bundle.putInt(NAVIGATION_MODE_KEY, this.navigationMode);
  }

  /**
   * Lets ActionBarDrawerToggle drive the support action bar: it sets and describes the up
   * indicator there and reads the theme's homeAsUpIndicator as the default.
   */
  public final class DrawerToggleDelegate implements ActionBarDrawerToggle.Delegate {
    public final int[] homeAsUpAttrs = {R.attr.homeAsUpIndicator};

    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int i) {
      ActionBar supportActionBar = NavigationBaseActivity.this.getSupportActionBar();
      supportActionBar.setHomeAsUpIndicator(drawable);
      supportActionBar.setHomeActionContentDescription(i);
    }

    @Nullable
    @Override
    public final Drawable getThemeUpIndicator() {
      Context context = NavigationBaseActivity.this;
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(homeAsUpAttrs);
      // A theme without the attribute yields resource id 0.
      int resourceId = obtainStyledAttributes.getResourceId(0, 0);
      obtainStyledAttributes.recycle();
      return AppCompatResources.getDrawable(context, resourceId);
    }

    @Override
    public final void setActionBarDescription(int i) {
      NavigationBaseActivity.this.getSupportActionBar().setHomeActionContentDescription(i);
    }

    @Override
    public final boolean isNavigationVisible() {
      // Always false, whatever the action bar's state.
      return false;
    }

    @Override
    public final Context getActionBarThemedContext() {
      return NavigationBaseActivity.this;
    }
  }

  /**
   * Applies the action bar font to each direct TextView child of the toolbar; nested views are
   * left alone, and nothing changes if the font cannot be loaded.
   */
  public final void applyToolbarTypeface(@NonNull Toolbar toolbar) {
    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.levelup_actionbar);
    if (typeface != null) {
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        View childAt = toolbar.getChildAt(i);
        if (childAt instanceof TextView) {
          ((TextView) childAt).setTypeface(typeface);
        }
      }
    }
  }

  public final void setupNavigationDrawer() {
    // Must be assigned before the toggle is built below, because the toggle asks the activity for
    // its delegate through getDrawerToggleDelegate.
    this.drawerToggleDelegate = new DrawerToggleDelegate();

    DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.levelup_drawer_layout);
    if (drawerLayout != null) {
      TypedArray obtainStyledAttributes = obtainStyledAttributes(new int[] {R.attr.levelup_navigationDrawerShadow});
      int resourceId = 0;
      try {
        resourceId = obtainStyledAttributes.getResourceId(0, 0);
      } finally {
        obtainStyledAttributes.recycle();
      }
      // The shadow is set only when the theme defines levelup_navigationDrawerShadow; id 0 means
      // the attribute is absent.
      if (resourceId != 0) {
        Context context = drawerLayout.getContext();
        drawerLayout.setDrawerShadow(ContextCompat.getDrawable(context, resourceId), 8388611);
      }
      ActionBarDrawerToggle previousToggle = this.drawerToggle;
      // Removing the old toggle keeps a repeated setContentView from leaving two toggles attached
      // to the same drawer.
      if (previousToggle != null) {
        drawerLayout.removeDrawerListener(previousToggle);
      }

      // Each callback lets the toggle update first, then forwards the event to drawerListeners in
      // insertion order; open and close also rebuild the options menu.
      this.drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.levelup_navigation_drawer_open, R.string.levelup_navigation_drawer_close) {

        @Override
        public final void onDrawerOpened(View view) {
          super.onDrawerOpened(view);
          NavigationBaseActivity.this.invalidateOptionsMenu();
          for (DrawerLayout.DrawerListener listener : (ArrayList<DrawerLayout.DrawerListener>) drawerListeners) {
            listener.onDrawerOpened(view);
          }
        }

        @Override
        public final void onDrawerClosed(View view) {
          super.onDrawerClosed(view);
          NavigationBaseActivity.this.invalidateOptionsMenu();
          for (DrawerLayout.DrawerListener listener : (ArrayList<DrawerLayout.DrawerListener>) drawerListeners) {
            listener.onDrawerClosed(view);
          }
        }

        @Override
        public final void onDrawerStateChanged(int state) {
          for (DrawerLayout.DrawerListener listener : (ArrayList<DrawerLayout.DrawerListener>) drawerListeners) {
            listener.onDrawerStateChanged(state);
          }
        }

        @Override
        public final void onDrawerSlide(View view, float slideOffset) {
          super.onDrawerSlide(view, slideOffset);
          for (DrawerLayout.DrawerListener listener : (ArrayList<DrawerLayout.DrawerListener>) drawerListeners) {
            listener.onDrawerSlide(view, slideOffset);
          }
        }
      };

      drawerLayout.addDrawerListener((DrawerLayout.DrawerListener) this.drawerToggle);
      return;
    }
    // Mode 3 layouts must contain levelup_drawer_layout; without it the drawer cannot be set up.
    throw new AssertionError("Could not find DrawerLayout with ID R.id.levelup_drawer_layout");
  }

  /**
   * The three overloads share one rule: mode 3 wraps content in the drawer frame and then sets up
   * the toolbar and drawer, mode 4 wraps it in the settings frame with a toolbar only, and other
   * modes pass content through unchanged.
   */
  @Override
  public final void setContentView(int i) {
    this.contentViewSet = true;
    int navigationMode = this.navigationMode;
    if (3 == navigationMode) {
      super
              .setContentView(inflateLayoutWithContent(i, R.layout.levelup_navigation_drawer, R.id.levelup_drawer_content));
      setupToolbar();
      setupNavigationDrawer();
    } else {
      if (4 == navigationMode) {
        super
                .setContentView(inflateLayoutWithContent(i, R.layout.levelup_navigation_settings, R.id.levelup_settings_content));
        setupToolbar();
        return;
      }
      super
              .setContentView(i);
    }
  }

  public final void setupToolbar() {
    // Mode 4 uses the settings toolbar id and all other modes the drawer toolbar id; a missing
    // toolbar leaves the action bar as it is.
    Toolbar toolbar = (Toolbar) findViewById(4 == navigationMode ? R.id.levelup_settings_toolbar : R.id.levelup_drawer_toolbar);
    if (toolbar != null) {
      applyToolbarTypeface(toolbar);
      setToolbarLongClickListener(toolbar);
      setSupportActionBar(toolbar);
    }
  }

  @Override
  public final void setSupportActionBar(@Nullable Toolbar toolbar) {
    // Every toolbar made the support action bar gets the long-click listener, including ones that
    // subclasses set directly.
    super.setSupportActionBar(toolbar);
    if (toolbar != null) {
      setToolbarLongClickListener(toolbar);
    }
  }

  /**
   * z enables the home button and z2 the up arrow; drawer mode leaves the action bar untouched,
   * and settings mode hides the home icon instead of applying z2.
   */
  public void configureActionBar(boolean z, boolean z2) {
    if (3 != this.navigationMode) {
      ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
        if (4 == this.navigationMode) {
          supportActionBar.setDisplayShowHomeEnabled(false);
        } else {
          supportActionBar.setDisplayHomeAsUpEnabled(z2);
        }
        supportActionBar.setHomeButtonEnabled(z);
      }
    }

    // The framework action bar view, if present, is styled the same way as a custom toolbar.
    Toolbar toolbar = (Toolbar) findViewById(androidx.appcompat.R.id.action_bar);
    if (toolbar != null) {
      applyToolbarTypeface(toolbar);
      setToolbarLongClickListener(toolbar);
    }
  }

  public void setToolbarLongClickListener(@NonNull Toolbar toolbar) {
    // Only applies with the action bar shortcut setting on; otherwise long presses on the toolbar
    // do nothing here.
    if (this.appConfig.garneMexActionBarShortcut) {
      toolbar.setOnLongClickListener(new ActivityLongClickListener(this));
    }
  }

  public final ViewGroup findRequiredViewGroup(ViewGroup viewGroup, int i) {
    ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(i);
    if (viewGroup2 != null) {
      return viewGroup2;
    }
    // The error names the missing id's resource entry, e.g. "Could not find view with ID
    // levelup_drawer_content in layout".
    throw new AssertionError(new StringBuilder("Could not find view with ID ").append(getResources().getResourceEntryName(i)).append(" in layout").toString());
  }

  /**
   * Inflates the frame layout and inflates the content layout into its container.
   */
  public final ViewGroup inflateLayoutWithContent(int i, int i2, int i3) {
    // The frame is inflated without a parent and the content is inflated straight into the
    // required container, so the returned root holds both.
    ViewGroup rootView = (ViewGroup) getLayoutInflater().inflate(i2, null);
    ViewGroup container = findRequiredViewGroup(rootView, i3);
    getLayoutInflater().inflate(i, container);
    return rootView;
  }

  public final ViewGroup wrapViewInLayout(View view, int i, int i2) {
    ViewGroup rootView = (ViewGroup) getLayoutInflater().inflate(i, null);
    // Same as inflateLayoutWithContent, but for a view that already exists.
    findRequiredViewGroup(rootView, i2).addView(view);
    return rootView;
  }

  @Override
  public void setContentView(View view) {
    this.contentViewSet = true;
    int navigationMode = this.navigationMode;
    if (3 == navigationMode) {
      super.setContentView(wrapViewInLayout(view, R.layout.levelup_navigation_drawer, R.id.levelup_drawer_content));
      setupToolbar();
      setupNavigationDrawer();
    } else if (4 == navigationMode) {
      super.setContentView(wrapViewInLayout(view, R.layout.levelup_navigation_settings, R.id.levelup_settings_content));
      setupToolbar();
    } else {
      super.setContentView(view);
    }
  }

  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    this.contentViewSet = true;
    int navigationMode = this.navigationMode;
    if (3 == navigationMode) {
      // layoutParams apply to the wrapping frame, not to the view passed in.
      super
          .setContentView(wrapViewInLayout(view, R.layout.levelup_navigation_drawer, R.id.levelup_drawer_content), layoutParams);
      setupToolbar();
      setupNavigationDrawer();
    } else if (4 == navigationMode) {
      super.setContentView(
          wrapViewInLayout(view, R.layout.levelup_navigation_settings, R.id.levelup_settings_content),
          layoutParams);
      setupToolbar();
    } else {
      super.setContentView(view, layoutParams);
    }
  }

  @Override
  public final Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public final ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
    return this.drawerToggleDelegate;
  }

  @Override
  public final FragmentManager getSupportFragmentManager() {
    return super.getSupportFragmentManager();
  }

  @Override
  public final boolean isDrawerEnabled() {
    return drawerEnabled;
  }

  public boolean isPhoneNumberRequired() {
    // Read from a boolean resource; subclasses may override it to turn the phone check on or off.
    return getResources().getBoolean(R.bool.levelup_is_phone_number_required);
  }
  /**
   * The stored user first, then the user fetched from the API. A failed request ends the stream
   * instead of raising an error.
   */
  private Observable loadUser() {
    app.api2.ContextTokenProvider tokenProvider = new app.api2.ContextTokenProvider(this, new app.api2.AccountAccessTokenSource());
    com.meldelia.levelup.core.net.api.EnvironmentApiService api = new com.meldelia.levelup.core.net.api.EnvironmentApiService(this, tokenProvider);
    com.meldelia.levelup.core.net.api.UserApi user = api.create(com.meldelia.levelup.core.net.api.UserApi.class);
    // Repeated or null stored items are dropped before the API result is appended.
    Observable items = RxBridge.toObservable(new ItemRequest(getApplicationContext())).distinctUntilChanged().filter(item -> item != null);
    Observable userObservable = RxJavaInterop.toV1Single(user.getUser()).toObservable();
    // concatWith subscribes to the API request only after the stored stream completes, and an API
    // error just completes the stream.
    return items.concatWith(userObservable.onErrorResumeNext(Observable.empty()));
  }

  /**
   * Sets the user id as the Firebase Analytics user id. Any failure is recorded instead of thrown.
   */
  private static void reportUserId(Object userId) {
    // Converted outside the try, so a null id would throw here; the caller's filter keeps null ids
    // out.
    String userIdText = userId.toString();
    try {
      // Nothing is sent unless both Analytics.analytics and the Firebase instance exist.
      if (Analytics.analytics != null) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        if (firebaseAnalytics != null) {
          firebaseAnalytics.setUserId(userIdText);
        }
      }
    } catch (Throwable throwable) {
      CrashReporter.recordException(throwable);
    }
  }
}
