/*
 * Shows a screenshot-blocked scan-code screen whose pager holds one code page, or two pages once a
 * token with an available payment source arrives, where page 0 is the default and page 1 means
 * force-two-touch. On each fragment resume it starts an app constants request and reads the stored
 * access token once: a loaded token leads to onLoginStateChanged, which queues user, permissions,
 * payment method and payment token requests through LevelUpWorkerFragment, while a missing token
 * opens the logged-out landing. onTokenResult turns the stored token into either the two-page
 * pager via setupViewPager or the single-page no-payment style. Swiping blends colors and the
 * second background layer in PageChangeListener, and settling on a page PUTs the payment
 * preference while a progress dialog shows, which PaymentPreferenceRefreshCallback dismisses or
 * rolls back. Tip selector fragments push the chosen tip into the page-0 code fragment, and lock
 * changes hide or show the code on the pages.
 */
package com.meldelia.levelup.ui.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hosts.ActivityHost;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.factory.json.PaymentPreferenceJsonFactory;
import com.meldelia.levelup.core.model.tip.PercentageTip;
import com.meldelia.levelup.core.model.tip.USCentTip;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.callback.PaymentPreferenceStorage;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.callback.AppConstantsRefreshCallback;
import com.meldelia.levelup.ui.callback.PaymentMethodRefreshCallback;
import com.meldelia.levelup.ui.callback.PermissionsRequestLaunchCallback;
import com.meldelia.levelup.ui.callback.UserRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractLevelUpCodeFragment;
import com.meldelia.levelup.ui.fragment.CrashlyticsUserInfoSetupFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.Refreshable;
import com.meldelia.levelup.ui.fragment.SystemPermissionFragment;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;
import com.meldelia.levelup.ui.fragment.tip.AbstractKeypadTipSelectorFragment;
import com.meldelia.levelup.ui.fragment.tip.AbstractSeekbarTipSelectorFragment;
import com.meldelia.levelup.ui.fragment.tip.AbstractTipSelectorFragment;
import com.meldelia.levelup.ui.fragment.tip.CustomTipSelectorFragment;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import config.AppSettings;
import app.integrations.CrashlyticsHolder;
import androidx.core.content.ContextCompat;
import app.integrations.CrashReporter;
import app.campaign.AccessTokenDao;
import app.database.DatabaseProvider;
import org.koin.java.KoinJavaComponent;
import io.reactivex.disposables.CompositeDisposable;
import app.ordering.FlowType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import intents.IntentFactory;
import menu.BundleKeys;
import app.preferences.StoragePrefs;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import ui.theme.DefaultThemeColors;
import app.checkout2.PhoneVerificationLoader;
import views.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import java.util.Locale;

/**
 * Members used here but not declared, such as contentViewSet, navigationMode and the
 * onLockStateChanged hook, are inherited from AbstractSecureLevelUpActivity or its parents; the
 * lifecycle overrides are final, so subclasses cannot change them.
 */
@Deprecated
public class LevelUpCodeActivityB extends AbstractSecureLevelUpActivity {

    /**
     * Key in StoragePrefs that records whether the full-screen tutorial was already shown;
     * onTokenResult reads it with a default of false and sets it to true right after adding the
     * tutorial.
     */
    public static final String TOGGLE_CODE_OVERLAY_SHOWN_KEY =
            BundleKeys.key(LevelUpCodeActivityB.class, ".toggle_code_overlay_shown");

    /**
     * Bundle key under which onSaveInstanceState stores mPaymentToken and onCreate restores it
     * when the activity is recreated.
     */
    public static final String PAYMENT_TOKEN_KEY = BundleKeys.key(LevelUpCodeActivityB.class, "payment_token");

    /**
     * Tag shared by onPageSelected, setupViewPager and PaymentPreferenceRefreshCallback, so each
     * of them can find the progress dialog, and onPageSelected adds one only when none is found
     * under it.
     */
    public static final String PROGRESS_DIALOG_TAG = ProgressDialogFragment.class.getName();

    /**
     * Looked up with plain findViewById, so it may be null; when it is missing or not visible in
     * onCreate, mBackgroundLayers stays null and solid background colors are used instead.
     */
    public ImageView mBackgroundImage;

    /**
     * Solid background behind the pager; it is set to transparent whenever mBackgroundLayers
     * exists so the layered image underneath shows through.
     */
    public View mBackgroundView;

    /**
     * Header above the pager whose text, icon and colors change with the page and with the
     * no-payment style.
     */
    public TextView mScanCodeText;

    /**
     * Holds either a CachingPagerAdapter or a SinglePageAdapter; several methods test the adapter
     * type to know whether the two-page mode is active.
     */
    public ViewPager mViewPager;

    /**
     * The current payment token.
     */
    public PaymentToken mPaymentToken;

    /**
     * Source of the access token.
     */
    public AccessTokenRepository paymentPreferenceSource;

    /**
     * Local payment token queries.
     */
    public PaymentTokenLocalRepository tokenQueries;

    /**
     * Resolved from Koin with no qualifier or parameters when the activity instance is built,
     * before onCreate runs.
     */
    public final PhoneVerificationLoader phoneVerificationLoader =
            (PhoneVerificationLoader) KoinJavaComponent.get(PhoneVerificationLoader.class, null, null);

    /**
     * Whether the payment token has been requested since the last resume.
     */
    public boolean mTokenRequested;

    /**
     * Page the pager was last set to or settled on: -1 until setupViewPager runs, then 0 for the
     * default page and 1 for force-two-touch; updateOverlayFragment reads it.
     */
    public int mCurrentPage = -1;

    /**
     * Two-layer background, layer 1 drawn over layer 0, built only in onCreate when the background
     * image is visible; whether it is null picks the background branch in the scroll listener and
     * in the no-payment style.
     */
    public LayerDrawable mBackgroundLayers;

    /**
     * Holds the access token and eligibility subscriptions; onPause clears them so a later resume
     * can add new ones, and onDestroy disposes the container for good.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passed as the scheduler provider to both repositories built in onCreate.
     */
    public final DefaultThemeColors schedulerProvider = new DefaultThemeColors();

    /**
     * Last lock state applied to the codes, true when unlocked; new code fragments built by either
     * adapter start with this value.
     */
    public boolean mCodeVisible = true;

    /**
     * A single listener instance, so setupViewPager can remove it before changing the page and add
     * the same one back afterwards.
     */
    public final PageChangeListener mPageChangeListener = new PageChangeListener();

    /**
     * Blends two ARGB colors by the scroll offset in onPageScrolled.
     */
    public final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    /**
     * An adapter with two code pages that caches its fragments.
     */
    public final class CachingPagerAdapter extends FragmentPagerAdapter {

        /**
         * Weak references leave ownership of the page fragments with the FragmentManager; a
         * cleared entry is rebuilt on the next getItem, and the cache makes tip and lock updates
         * reach the same instance while it is alive.
         */
        public SparseArray<WeakReference<Fragment>> fragments = new SparseArray<WeakReference<Fragment>>();

        /**
         * @param fragmentManager to use.
         */
        public CachingPagerAdapter(final FragmentManager fragmentManager) {
            // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode, in which
            // every attached page is resumed, not only the current one.
            super(fragmentManager, 0);
        }

        @Override
        public final Fragment getItem(final int position) {
            // Rebuilds when the slot was never filled or its fragment has been garbage collected.
            if (fragments.get(position) == null || fragments.get(position).get() == null) {
                final AbstractLevelUpCodeFragment fragment = new LevelUpCodeFragmentImpl();

                fragments.put(position, new WeakReference<Fragment>(fragment));

                // A new page starts with the current lock state, for example with its code hidden
                // when the screen was locked before the page was built.
                fragment.setCodeVisible(mCodeVisible);
            }
            // Returns the cached instance, so repeated calls for one position give the same
            // fragment while it is alive.
            return fragments.get(position).get();
        }

        @Override
        public final int getCount() {
            // Position 0 is the default page and position 1 the force-two-touch page, as
            // onPageSelected and setupViewPager map them.
            return 2;
        }
    }

    /**
     * An adapter with a single code page.
     */
    public final class SinglePageAdapter extends FragmentPagerAdapter {

        /**
         * @param fragmentManager to use.
         */
        public SinglePageAdapter(final FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. This adapter is set when the
            // token has no available payment source or no token is stored.
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(final int position) {
            // No cache: each call builds a new fragment that starts with the current lock state.
            final AbstractLevelUpCodeFragment fragment = new LevelUpCodeFragmentImpl();

            fragment.setCodeVisible(mCodeVisible);

            return fragment;
        }

        @Override
        public final int getCount() {
            return 1;
        }
    }

    /**
     * Concrete code fragment with no added behavior, used by both adapters for every page.
     */
    public static final class LevelUpCodeFragmentImpl extends AbstractLevelUpCodeFragment {
    }

    /**
     * Ignores the requested flags and always asks the parent for neither up nor down navigation on
     * this screen.
     */
    @Override
    public final void configureActionBar(final boolean canNavigateUp, final boolean canNavigateDown) {
        super.configureActionBar(false, false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays, so the
        // scan code cannot be captured that way.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setTitle(getString(R.string.levelup_title_code));
        setContentView(R.layout.levelup_activity_code_b);

        mBackgroundImage = (ImageView) findViewById(R.id.levelup_code_screen_background_image);
        mBackgroundView = ViewUtils.findRequiredView(this, R.id.code_screen_background);

        mScanCodeText = (TextView) ViewUtils.findRequiredView(this, R.id.scan_code_text);
        mViewPager = (ViewPager) ViewUtils.findRequiredView(this, R.id.view_pager);

        // The layered background is built only for a present, visible image; otherwise
        // mBackgroundLayers stays null and the listener falls back to solid colors on
        // mBackgroundView.
        if (null != mBackgroundImage && View.VISIBLE == mBackgroundImage.getVisibility()) {
            final Drawable backgroundLayer0 =
                    ContextCompat.getDrawable(this, R.drawable.levelup_activity_code_b_background);
            final Drawable backgroundLayer1 =
                    ContextCompat.getDrawable(this, R.drawable.levelup_activity_code_b_background_2);

            // Layer 1 sits on top, and its alpha, driven by the page listener, cross-fades the
            // picture from layer 0 to layer 1.
            mBackgroundLayers = new LayerDrawable(new Drawable[] {
                    backgroundLayer0,
                    backgroundLayer1
            });

            mBackgroundImage.setImageDrawable(mBackgroundLayers);
        }

        // 16dp in pixels; at a density of 2.0 this is a 32 px gap between pages.
        final int pageMargin =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mViewPager.setClipToPadding(false);
        mViewPager.setPageMargin(pageMargin);
        // Side padding of twice the margin, 64 px at density 2.0, together with clipping turned
        // off lets neighbouring pages peek in at the edges.
        mViewPager.setPadding(2 * pageMargin, 0, 2 * pageMargin, 0);

        // Both repositories are built here, before onResumeFragments subscribes to the access
        // token stream.
        final AccessTokenDao accessTokenDao = DatabaseProvider.requireDatabase().getBasketStore();
        paymentPreferenceSource = new AccessTokenRepository(accessTokenDao, schedulerProvider);

        tokenQueries = new PaymentTokenLocalRepository(
                DatabaseProvider.requireDatabase().getMerchantStore(),
                        schedulerProvider);

        // First creation only: a restored activity gets the permission fragment back from its
        // FragmentManager, and adding it again would duplicate it.
        if (null == savedInstanceState) {
            final SystemPermissionFragment systemPermissionFragment = new SystemPermissionFragment();
            // Asks for the location permissions listed by GeoLocationRepository, with an empty
            // Bundle and a rationale text.
            systemPermissionFragment.setPermissionArgs(new Bundle(),
                    GeoLocationRepository.LOCATION_PERMISSIONS.toArray(new String[0]),
                            getText(R.string.levelup_system_permission_rationale_geo_location));

            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Add the fragment with a tag.
            fragmentTransaction.add(systemPermissionFragment, SystemPermissionFragment.class.getName());

            // A plain commit is allowed here because onCreate runs before the state is saved.
            fragmentTransaction.commit();
        } else {
            // May be null when no token was held at save time.
            mPaymentToken = savedInstanceState.getParcelable(PAYMENT_TOKEN_KEY);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // dispose rather than clear, because the activity will not subscribe again.
        disposables.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear stops the streams while paused but keeps the container usable, since
        // onResumeFragments adds new subscriptions on each return.
        disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Lets onLoginStateChanged send one new payment token request for this resume.
        mTokenRequested = false;

        final AbstractTipSelectorFragment f = getTipSelectorFragment();
        if (null != f) {
            // A tip chosen before the screen was left is reset on return.
            f.resetTip();
        }
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();

        // Add the crash reporting user info fragment when crash reporting is set up.
        boolean crashReportingReady;
        // Reading either holder can throw; any Throwable is recorded and counts as not ready, so
        // the screen keeps working without crash reporting.
        try {
            crashReportingReady = null != CrashReporter.crashlyticsSdk && null != CrashlyticsHolder.crashlytics;
        } catch (final Throwable e) {
            CrashReporter.recordException(e);
            crashReportingReady = false;
        }
        // The tag check keeps this fragment to one instance across repeated resumes.
        if (crashReportingReady && null == getSupportFragmentManager()
                .findFragmentByTag(CrashlyticsUserInfoSetupFragment.class.getName())) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            final CrashlyticsUserInfoSetupFragment fragment = new CrashlyticsUserInfoSetupFragment();

            // Add the fragment with a tag.
            fragmentTransaction.add(fragment, CrashlyticsUserInfoSetupFragment.class.getName());

            fragmentTransaction.commit();
        }

        // The app constants are requested on every fragment resume, for example GET v15
        // white_label_apps/42 with an api_key query parameter for an app id of 42.
        final AccountAccessTokenSource accessTokenSource = new AccountAccessTokenSource();
        final Context context = getApplicationContext();
        final String apiKey = ApiKeyProvider.getApiKey(this);
        // The app id is narrowed to int before it is formatted into the path.
        final int appId = (int) AppSettings.getAppId(this);
        final HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("api_key", apiKey);
        final ApiRequest request = new ApiRequest(context, HttpMethod.GET, "v15",
                String.format(Locale.US, "%s/%d", "white_label_apps", Integer.valueOf(appId)), queryParams, null,
                accessTokenSource);
        final AppConstantsRefreshCallback callback =
                new AppConstantsRefreshCallback(request, AppConstantsRefreshCallback.class.getName());
        // The request runs through a LevelUpWorkerFragment in this activity's manager, which
        // reports back through the callback.
        LevelUpWorkerFragment.startWorker(getSupportFragmentManager(), request, callback);

        // take(1) uses only the first access token value per resume, and the result is handled on
        // the main thread; onPause clears the subscription.
        disposables.add(paymentPreferenceSource.observeAccessToken()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Signed out: the logged-out landing, whose cancel finishes this screen.
                    if (result instanceof AccessTokenRepository.TokenResult.TokenLoaded) {
                        // TRUE starts the signed-in requests and, once per resume, the payment
                        // token request.
                        onLoginStateChanged(this, Boolean.TRUE);
                    } else {
                        startActivityForResult(IntentFactory.createIntent(this,
                                getString(R.string.levelup_activity_logged_out_landing)),
                                FlowType.LOGGED_OUT_LANDING.requestCode);
                    }
                }));
    }

    /**
     * Switches to the loyalty-only look used when no payment source is available: header text,
     * icon and colors, the background, and a hidden tip selector.
     */
    public final void applyNoPaymentStyle() {
        // Color activity background.
        int activityBackgroundColor = ContextCompat.getColor(this, R.color.levelup_activity_code_b_background_no_payment);
        // Color upper text background and text.
        mScanCodeText.setText(R.string.levelup_scan_to_earn_rewards);
        mScanCodeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.levelup_ic_scan_code_loyalty_no_payment, 0,
                0);
        final int textColor = ContextCompat.getColor(this, R.color.levelup_activity_code_b_scan_code_text_no_payment);
        final int textBackgroundColor =
                ContextCompat.getColor(this, R.color.levelup_activity_code_b_scan_code_text_no_payment_background);

        mScanCodeText.setTextColor(textColor);
        mScanCodeText.setBackgroundColor(textBackgroundColor);

        // With the layered background the image is replaced by the no-payment drawable and the
        // solid color is set to 0, so the image is not covered.
        if (null != mBackgroundLayers) {
            mBackgroundImage.setImageResource(R.drawable.levelup_activity_code_b_background_no_payment);
            activityBackgroundColor = 0;
        }
        mBackgroundView.setBackgroundColor(activityBackgroundColor);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fade in on enter and out on exit; 0 means no animation for the pop pair.
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
        fragmentTransaction.hide(getTipSelectorFragment());
        // commitAllowingStateLoss does not throw when called after the state is saved; the hide is
        // then lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final AbstractTipSelectorFragment getTipSelectorFragment() {
        // Returns null when no fragment carries the TipSelectorFragmentImpl tag.
        return (AbstractTipSelectorFragment) getSupportFragmentManager()
                .findFragmentByTag(TipSelectorFragmentImpl.class.getName());
    }

    /**
     * Observe changes in payment eligibility.
     */
    public final void observePaymentEligibility() {
        // Emits true while the payment token query has at least one row and false when it is
        // empty; the query runs on the io scheduler, and distinctUntilChanged passes only changes,
        // so results [], [], [t] give false then true and onLoginStateChanged runs twice.
        disposables.add(com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(tokenQueries.paymentTokenQueries.get(), 
                tokenQueries.schedulers.io()))
                .map(list -> !list.isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEligible -> onLoginStateChanged(this, isEligible)));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Finishes only on a cancel from the logged-out landing or the not-payment-eligible flow;
        // for example RESULT_CANCELED with the landing code finishes, while RESULT_OK with it goes
        // to super.
        boolean isFinishing = Activity.RESULT_CANCELED == resultCode;

        isFinishing =
                isFinishing && (FlowType.LOGGED_OUT_LANDING.matchesCode(requestCode) || FlowType.NOT_PAYMENT_ELIGIBLE.matchesCode(
                        requestCode));

        if (isFinishing) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        final AbstractTipSelectorFragment fragment = getTipSelectorFragment();
        if (fragment != null && fragment.isTipSelectionEnabled()) {
            // Back is swallowed while tip selection is enabled.
            return;
        }
        super.onBackPressed();
    }

    /**
     * Direct the user to start the {@link FlowType#NOT_PAYMENT_ELIGIBLE} flow.
     *
     * @param error or null.
     */
    public final void startNotPaymentEligibleActivity(final com.meldelia.levelup.core.model.Error error) {
        // The activity class name comes from a string resource, and IntentFactory builds the
        // intent from that name.
        final String className = getString(R.string.levelup_activity_not_payment_eligible);

        final Intent intent = IntentFactory.createIntent(this, className);
        // A null error is put as a null extra.
        intent.putExtra(NotPaymentEligibleActivity.ERROR_EXTRA, error);

        // Its request code lets onActivityResult finish this screen on cancel.
        startActivityForResult(intent, FlowType.NOT_PAYMENT_ELIGIBLE.requestCode);
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();

        // Every page is refreshed on each touch or key event; with the caching adapter getItem
        // builds a page fragment when none is cached.
        final FragmentPagerAdapter adapter = (FragmentPagerAdapter) mViewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); ++i) {
                final Refreshable refreshableFragment = (Refreshable) adapter.getItem(i);
                refreshableFragment.refresh();
            }
        }
    }

    @Override
    public final void onLockStateChanged(final boolean isLocked) {
        // Stored so pages built later by either adapter start with the same visibility.
        mCodeVisible = !isLocked;

        final FragmentPagerAdapter adapter = (FragmentPagerAdapter) mViewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); ++i) {
                final AbstractLevelUpCodeFragment codeFragment = (AbstractLevelUpCodeFragment) adapter.getItem(i);
                codeFragment.setCodeVisible(!isLocked);
            }
            // Pages shown by the pager are the fragments held by the manager, which getItem may
            // not return.
            for (final Fragment shown : getSupportFragmentManager().getFragments()) {
                if (shown instanceof AbstractLevelUpCodeFragment) {
                    ((AbstractLevelUpCodeFragment) shown).setCodeVisible(!isLocked);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null token is stored as null and comes back as null in onCreate.
        outState.putParcelable(PAYMENT_TOKEN_KEY, mPaymentToken);
    }

    @Override
    public final void onUserLeaveHint() {
        // Runs when the user leaves by choice, for example by pressing Home, so the tip is reset
        // then as well as on resume.
        super.onUserLeaveHint();

        final AbstractTipSelectorFragment f = getTipSelectorFragment();
        if (null != f) {
            f.resetTip();
        }
    }

    /**
     * Static with the activity passed in, so stream lambdas can call it. TRUE starts the signed-in
     * requests, FALSE opens the not-payment-eligible flow and null does neither; in all three
     * cases the payment token is then requested if it was not yet requested since the last resume.
     */
    public static void onLoginStateChanged(final LevelUpCodeActivityB activity, final Boolean isLoggedIn) {
        if (null != isLoggedIn) {
            if (isLoggedIn) {
                if (!activity.contentViewSet) {
                    throw new IllegalStateException("getNavigationMode() must be called after setContentView().");
                }

                // Refresh the user when the navigation mode requires it.
                if (3 == activity.navigationMode) {
                    final Context userContext = activity.getApplicationContext();
                    final AccountAccessTokenSource userTokenSource = new AccountAccessTokenSource();
                    final ApiRequest accountGetRequest = new ApiRequest(userContext.getApplicationContext(),
                            HttpMethod.GET, "v15", "users", null, null, userTokenSource);
                    final UserRefreshCallback callback =
                            new UserRefreshCallback(accountGetRequest, UserRefreshCallback.class.getName());
                    LevelUpWorkerFragment.startWorkerAllowingStateLoss(activity.getSupportFragmentManager(),
                            accountGetRequest, callback);
                }

                // The permissions and payment method requests are sent on every TRUE call,
                // whatever the navigation mode.
                final Context context = activity.getApplicationContext();
                final AccountAccessTokenSource permissionsTokenSource = new AccountAccessTokenSource();
                final ApiRequest permissionsRequestRequest = new ApiRequest(context.getApplicationContext(),
                        HttpMethod.GET, "v15", "permissions_requests", null, null, permissionsTokenSource);
                LevelUpWorkerFragment.startWorkerAllowingStateLoss(activity.getSupportFragmentManager(),
                        permissionsRequestRequest, new PermissionsRequestLaunchCallback());

                final AccountAccessTokenSource accessTokenSource = new AccountAccessTokenSource();
                final ApiRequest paymentSettingsRequest = new ApiRequest(activity.getApplicationContext(),
                        HttpMethod.GET, "v15", "payment_method", null, null, accessTokenSource);
                // The payment method callback gets an ActivityHost wrapping the activity instead
                // of the activity itself.
                LevelUpWorkerFragment.startWorkerAllowingStateLoss(activity.getSupportFragmentManager(),
                        paymentSettingsRequest,
                        new PaymentMethodRefreshCallback(paymentSettingsRequest, new ActivityHost(activity)));

            } else {
                // The user is not payment eligible.
                activity.startNotPaymentEligibleActivity(null);
            }
        }

        // mTokenRequested limits this to one request per resume and onResume resets it; for
        // example, a TRUE from the access token stream followed by a value from the eligibility
        // stream in the same resume sends only the first request.
        if (!activity.mTokenRequested) {
            activity.mTokenRequested = true;

            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            final ApiRequest paymentTokenRequest = new ApiRequest(activity.getApplicationContext(), HttpMethod.GET,
                    "v15", "payment_token", null, null, tokenSource);

            final String callbackTag = PaymentTokenRefreshCallback.class.getName();
            // isLoggedIn becomes replacesToken: TRUE suppresses the error dialog, while FALSE or
            // null keep it on.
            final PaymentTokenRefreshCallback callback =
                    new PaymentTokenRefreshCallback(paymentTokenRequest, callbackTag, isLoggedIn);
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(activity.getSupportFragmentManager(),
                    paymentTokenRequest, callback);
        }
    }

    /**
     * The stored payment token changed: show its code, or the no-payment style when the token has
     * no payment source (or none is stored).
     */
    public final void onTokenResult(final PaymentTokenLocalRepository.Result result) {
        // Only a Success carries a token; any other result keeps the previous mPaymentToken and
        // shows one page in the no-payment style.
        if (result instanceof PaymentTokenLocalRepository.Result.Success) {
            // The token is kept even when its payment source is unavailable.
            if ((mPaymentToken = ((PaymentTokenLocalRepository.Result.Success) result).token)
                    .getPaymentSourceAvailable()) {
                // Two-page pager, whose starting page then follows the token's force-two-touch
                // flag.
                setupViewPager();
                // The tutorial is shown at most once.
                if (!StoragePrefs.getBoolean(this, TOGGLE_CODE_OVERLAY_SHOWN_KEY, false)) {
                    // The tutorial is added by tag and the flag is set right after the commit, so
                    // a later token result does not add it again.
                    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(new FullScreenTutorialDialogFragment(),
                            FullScreenTutorialDialogFragment.class.getName());
                    transaction.commitAllowingStateLoss();
                    StoragePrefs.setBoolean(this, TOGGLE_CODE_OVERLAY_SHOWN_KEY, true);
                }
            } else {
                // A token without an available payment source gets one page and no tip selector.
                mViewPager.setAdapter(new SinglePageAdapter(getSupportFragmentManager()));
                applyNoPaymentStyle();
            }
        } else {
            mViewPager.setAdapter(new SinglePageAdapter(getSupportFragmentManager()));
            applyNoPaymentStyle();
        }
    }

    /**
     * Request and store a PaymentToken if necessary.
     */
    public static final class PaymentTokenRefreshCallback extends AbstractPaymentTokenRefreshCallback {

        /**
         * Used to rebuild the callback from a Parcel, which goes through the Parcel constructor
         * below.
         */
        public static final Parcelable.Creator<PaymentTokenRefreshCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(PaymentTokenRefreshCallback.class);

        /**
         * When true, no error dialog is shown.
         */
        public final boolean replacesToken;

        /**
         * A null replaceToken is read as false, so the error dialog stays on.
         */
        public PaymentTokenRefreshCallback(final AbstractRequest r, final String t, final Boolean replaceToken) {
            super(r, t);

            if (null == replaceToken) {
                replacesToken = false;
            } else {
                replacesToken = replaceToken.booleanValue();
            }
        }

        @Override
        public final boolean shouldShowErrorDialog(final ApiResponse response) {
            // An error dialog only when the token is not being replaced, so there is none for a
            // call made with isLoggedIn TRUE.
            return !replacesToken;
        }

        @Override
        public final void handleFailure(final FragmentActivity activity, final ApiResponse response,
                final boolean showError) {
            // A not-found status with at least one error sends the user to the
            // not-payment-eligible flow with the first error, and any other failure goes to the
            // parent with showError false. The cast requires this callback to run against a
            // LevelUpCodeActivityB.
            if (ErrorType.ERROR_NOT_FOUND == response.status && response.hasErrors()) {
                ((LevelUpCodeActivityB) activity).startNotPaymentEligibleActivity(response.errors.get(0));
            } else {
                super.handleFailure(activity, response, false);
            }
        }

        public PaymentTokenRefreshCallback(final Parcel in) {
            super(in);
            // Reads the int written last by writeToParcel, after the parent's fields; 1 gives true
            // and anything else false. The read order must match the write order.
            replacesToken = (Boolean.TRUE.equals(in.readInt() == 1));
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(replacesToken ? 1 : 0);
        }
    }

    /**
     * Update the overlay fragment.
     */
    public final void updateOverlayFragment() {
        // Page 1 gets the loyalty-only header and a hidden tip selector; page 0, -1 before setup,
        // or a missing pager get the pay header and a visible selector.
        if (null != mViewPager && 1 == mCurrentPage) {
            mScanCodeText.setText(R.string.levelup_scan_to_earn_rewards);
            mScanCodeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.levelup_ic_scan_code_loyalty, 0, 0);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            fragmentTransaction.hide(getTipSelectorFragment());
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            mScanCodeText.setText(R.string.levelup_scan_to_earn_rewards_and_pay);
            mScanCodeText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.levelup_ic_scan_code_pay, 0, 0);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            final Fragment fragment = getTipSelectorFragment();
            // A fragment added to another FragmentManager cannot be shown by this transaction, so
            // that case throws with the fragment named in the message; a fragment that is not
            // added passes the check.
            final FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
            if (attachedManager != null && attachedManager != fragmentManager) {
                throw new IllegalStateException(
                        new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                                .append(fragment.toString()).append(" is already attached to a FragmentManager.")
                                .toString());
            }
            fragmentTransaction.show(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Set up the ViewPager.
     */
    public final void setupViewPager() {
        // Called from onTokenResult and after a failed preference update; returns early when there
        // is no pager.
        if (null == mViewPager) {
            return;
        }

        // Removed before setCurrentItem so the programmatic page change does not reach
        // onPageSelected, which would send a preference PUT and add a progress dialog.
        mViewPager.removeOnPageChangeListener(mPageChangeListener);

        // The adapter is replaced only when it is not already the caching one, so existing page
        // fragments and their tips survive a repeated call.
        if (!(mViewPager.getAdapter() instanceof CachingPagerAdapter)) {
            mViewPager.setAdapter(new CachingPagerAdapter(getSupportFragmentManager()));
        }

        mCurrentPage = 0;
        final PaymentToken token = mPaymentToken;
        // The page follows the token: forceTwoTouchInStore true gives page 1, while false or a
        // null token gives page 0.
        if (null != token && token.getForceTwoTouchInStore()) {
            mCurrentPage = 1;
        }
        mViewPager.setCurrentItem(mCurrentPage);

        mViewPager.addOnPageChangeListener(mPageChangeListener);

        final DialogFragment progressDialogFragment =
                (DialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        // The pager now shows the stored preference, so a pending progress dialog from a page
        // change is dismissed.
        if (null != progressDialogFragment) {
            progressDialogFragment.dismissAllowingStateLoss();
        }

        updateOverlayFragment();
    }

    /**
     * Listen to page changes.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * At offset 0 the pager rests on a page, so colors and layer alpha are set for it:
         * position 0 uses the first set and any other position the second. Between pages the
         * offset blends from page-0 to page-1 values; with two pages the position is 0 during any
         * swipe, so an offset of 0.25 gives layer 1 an alpha of (int) (255 * 0.25) = 63.
         */
        @Override
        public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            // No offset, no transition.
            if (0.0F == positionOffset) {
                mScanCodeText.setBackgroundColor(ContextCompat.getColor(LevelUpCodeActivityB.this, 0 == position
                        ? R.color.levelup_activity_code_b_scan_code_text_background
                        : R.color.levelup_activity_code_b_scan_code_text_background_2));
                // Transparent while the layered image is in use so the image shows; otherwise the
                // solid color of the page.
                mBackgroundView.setBackgroundColor(ContextCompat.getColor(LevelUpCodeActivityB.this,
                        null != mBackgroundLayers ? android.R.color.transparent
                                : (0 == position ? R.color.levelup_activity_code_b_background
                                        : R.color.levelup_activity_code_b_background_2)));

                mScanCodeText.setTextColor(ContextCompat.getColor(LevelUpCodeActivityB.this,
                        0 == position ? R.color.levelup_activity_code_b_scan_code_text
                                : R.color.levelup_activity_code_b_scan_code_text_2));

                if (null != mBackgroundLayers) {
                    final Drawable drawable = mBackgroundLayers.getDrawable(1);
                    final int alpha = (0 == position ? 0 : 255);
                    // Layer 1 is fully hidden on page 0 and fully opaque on page 1.
                    drawable.setAlpha(alpha);
                }
            } else {
                // evaluate returns an Object holding the blended ARGB int, hence the cast.
                mScanCodeText.setBackgroundColor((Integer) mArgbEvaluator.evaluate(positionOffset,
                        ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_scan_code_text_background),
                        ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_scan_code_text_background_2)));

                // 0 is fully transparent, matching the transparent color used at rest.
                mBackgroundView.setBackgroundColor(null != mBackgroundLayers ? 0
                        : (Integer) mArgbEvaluator.evaluate(positionOffset,
                        ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_background),
                        ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_background_2)));

                mScanCodeText.setTextColor((Integer) mArgbEvaluator.evaluate(positionOffset, ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_scan_code_text),
                        ContextCompat.getColor(LevelUpCodeActivityB.this, R.color.levelup_activity_code_b_scan_code_text_2)));

                if (null != mBackgroundLayers) {
                    final Drawable drawable = mBackgroundLayers.getDrawable(1);
                    final int alpha = (int) (255 * positionOffset);
                    drawable.setAlpha(alpha);
                }
            }
        }

        @Override
        public final void onPageScrollStateChanged(final int i) {
            // EMPTY
        }

        /**
         * Fires for user swipes once setupViewPager has re-added the listener: it shows a progress
         * dialog if none is present, records the page and PUTs the matching preference, where
         * position 1 means forceTwoTouchInStore true.
         */
        @Override
        public final void onPageSelected(final int position) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final Fragment f = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG);

            if (null == f) {
                final ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance(null);

                final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(progressDialog, PROGRESS_DIALOG_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }

            mCurrentPage = position;

            final boolean forceTwoTouchInStore = (1 == position);

            // Create an ApiRequest for the payment preference.
            final AccountAccessTokenSource accessTokenSource = new AccountAccessTokenSource();
            final Context context = getApplicationContext();
            // Only the force-two-touch flag is set; the other three fields are null.
            final PaymentPreference paymentPreference =
                    new PaymentPreference(forceTwoTouchInStore, null, null, null);
            final ApiRequest paymentPreferenceRequest = new ApiRequest(context, HttpMethod.PUT,
                    "v15", "apps/payment_preference", null,
                    new PaymentPreferenceJsonFactory().toRequestSerializer(paymentPreference), accessTokenSource);

            // The callback dismisses the progress dialog on success and resets the pager from the
            // token on failure.
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(getSupportFragmentManager(), paymentPreferenceRequest,
                    new PaymentPreferenceRefreshCallback(paymentPreferenceRequest));

            // The header and tip selector switch right away, before the server answers.
            updateOverlayFragment();
        }
    }

    /**
     * Update the payment preference and synchronize.
     */
    public static final class PaymentPreferenceRefreshCallback
            extends AbstractRetryingRefreshCallback {

        /**
         * Stores the server's payment preference and closes the progress dialog; on failure it
         * puts the pager back on the page that mPaymentToken implies.
         */
        public static final Parcelable.Creator<PaymentPreferenceRefreshCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback.creatorFor(PaymentPreferenceRefreshCallback.class);

        public PaymentPreferenceRefreshCallback(final AbstractRequest r) {
            super(r, PaymentPreferenceRefreshCallback.class.getName(), true);
        }

        @Override
        public final boolean shouldShowErrorDialog(final ApiResponse response) {
            // No error dialog for this request; the pager reset in handleFailure shows the failure
            // instead.
            return false;
        }

        @Override
        public final void handleFailure(final FragmentActivity a, final ApiResponse response,
                final boolean isSubclassHandling) {
            super.handleFailure(a, response, false);

            // The cast requires the callback to run against this activity. setupViewPager
            // recomputes the page from mPaymentToken, which this request does not change, so a
            // failed switch returns to the earlier page and closes the dialog.
            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) a;

            // Reset the pager to the saved preference.
            activity.setupViewPager();
        }

        @Override
        public final void onSuccess(final FragmentActivity a, final Parcelable response) {
            final PaymentPreference paymentPreference = (PaymentPreference) response;

            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) a;
            final DialogFragment progressDialogFragment =
                    (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
            // The dialog may already be gone, for example dismissed by setupViewPager, so it is
            // looked up by tag and checked.
            if (null != progressDialogFragment) {
                progressDialogFragment.dismissAllowingStateLoss();
            }
        }

        @Override
        public final Parcelable parseResponse(final Context context, final ApiResponse response)
                throws JSONException,
                LevelUpWorkerFragment.UnProcessableResponseException {
            // A body is parsed as a PaymentPreference and stored in the database before it is
            // returned; a null body throws UnProcessableResponseException.
            final String content = response.content;
            if (null != content) {
                final PaymentPreference paymentPreference =
                        new PaymentPreferenceJsonFactory().from(content);

                PaymentPreferenceStorage.store(DatabaseProvider.requireDatabase().getScanHistoryStore(),
                        paymentPreference);

                return paymentPreference;
            } else {
                throw new LevelUpWorkerFragment.UnProcessableResponseException(response, null);
            }
        }

        public PaymentPreferenceRefreshCallback(final Parcel in) {
            // Nothing extra to read; the parent restores its own state.
            super(in);
        }
    }

    /**
     * Tip selector fragment implementation.
     */
    public static final class TipSelectorFragmentImpl
            extends AbstractSeekbarTipSelectorFragment {

        /**
         * Passes the chosen index as a PercentageTip to the page-0 code fragment, only while the
         * two-page caching adapter is set; with one page nothing more happens after the parent
         * call.
         */
        @Override
        public final void selectTip(final int index) {
            super.selectTip(index);

            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) requireActivity();

            if (activity.mViewPager.getAdapter() instanceof CachingPagerAdapter) {
                final FragmentPagerAdapter adapter =
                        (FragmentPagerAdapter) activity.mViewPager.getAdapter();
                final AbstractLevelUpCodeFragment codeFragment =
                        (AbstractLevelUpCodeFragment) adapter.getItem(0);
                codeFragment.setTip(new PercentageTip(index));
            }
        }
    }

    /**
     * Tip selector fragment implementation.
     */
    public static final class DollarTipSelectorFragmentImpl
            extends AbstractKeypadTipSelectorFragment {
        /**
         * Same flow as TipSelectorFragmentImpl, but the index becomes a USCentTip.
         */
        @Override
        public final void selectTip(final int index) {
            super.selectTip(index);

            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) requireActivity();

            if (activity.mViewPager.getAdapter() instanceof CachingPagerAdapter) {
                final FragmentPagerAdapter adapter =
                        (FragmentPagerAdapter) activity.mViewPager.getAdapter();
                final AbstractLevelUpCodeFragment codeFragment =
                        (AbstractLevelUpCodeFragment) adapter.getItem(0);
                codeFragment.setTip(new USCentTip(index));
            }
        }

        @Override
        public final void onKeypadVisibilityChanged(final int visibility) {
            // Slides the page-0 code view up by its own height while the keypad is visible and
            // back to 0 otherwise; for example a 600 px tall view moves to translationY -600. A
            // missing fragment or view ends the call.
            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) requireActivity();
            final FragmentPagerAdapter adapter =
                    (FragmentPagerAdapter) activity.mViewPager.getAdapter();

            final Fragment fragment = adapter.getItem(0);
            if (null == fragment) {
                return;
            }

            final View view = fragment.getView();
            if (null == view) {
                return;
            }

            final float loyaltyTranslation = (View.VISIBLE == visibility ? -view.getHeight() : 0.0F);

            // Duration comes from a shared integer resource.
            final int animTime =
                    getResources().getInteger(R.integer.levelup_short_animation_time);
            ObjectAnimator.ofFloat(view, "translationY", loyaltyTranslation)
                    .setDuration(animTime)
                    .start();
        }
    }

    /**
     * Tip selector fragment implementation.
     */
    public static final class CustomTipSelectorFragmentImpl
            extends CustomTipSelectorFragment {

        /**
         * Chooses the tip kind from the parent's state: a PercentageTip when percent tipping is on
         * and the custom entry field is not visible, otherwise a USCentTip; like the other
         * selectors it acts only with the caching adapter.
         */
        @Override
        public final void selectTip(final int index) {
            super.selectTip(index);

            final LevelUpCodeActivityB activity = (LevelUpCodeActivityB) requireActivity();

            if (activity.mViewPager.getAdapter() instanceof CachingPagerAdapter) {
                final FragmentPagerAdapter adapter =
                        (FragmentPagerAdapter) activity.mViewPager.getAdapter();
                final AbstractLevelUpCodeFragment codeFragment =
                        (AbstractLevelUpCodeFragment) adapter.getItem(0);

                codeFragment.setTip(isPercentTipping && customTipEditText.getVisibility() != View.VISIBLE
                        ? new PercentageTip(index)
                        : new USCentTip(index));
            }
        }
    }

    /**
     * Display a full screen tutorial for Level Up Code Screen B.
     */
    @SuppressWarnings("WeakerAccess")
    public static class FullScreenTutorialDialogFragment
            extends DialogFragment {

        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        /**
         * Builds a title-less dialog on a tinted background with a match-parent RelativeLayout as
         * its first content; onCreateView supplies the tutorial layout.
         */
        @Override
        public final Dialog onCreateDialog(final Bundle savedInstanceState) {
            final RelativeLayout mainLayout = new RelativeLayout(getActivity());

            mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final FragmentActivity a = requireActivity();
            final Dialog dialog = new Dialog(a);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mainLayout);
            final Window dialogWindow = dialog.getWindow();
            final int backgroundColor =
                    ContextCompat.getColor(requireActivity(),
                            R.color.levelup_activity_code_b_tutorial_overlay_background);

            dialogWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // Without this the dialog window keeps its default size instead of covering the
            // screen.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return dialog;
        }

        @Override
        public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            final View v = inflater.inflate(R.layout.levelup_code_screen_overlay_tutorial, container, false);

            // A tap anywhere on the overlay closes the tutorial.
            v.setOnClickListener(view -> dismiss());

            return v;
        }
    }
}
