package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.database.EntitySaver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.database.DatabaseProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.model.factory.json.InterstitialJsonFactory;
import com.meldelia.levelup.core.model.factory.json.OrderJsonFactory;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.di.Injectable;
import com.meldelia.levelup.ui.callback.AbstractParcelableLevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.AbstractRetryingRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractReceiptFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.screen.completedorder.di.CompletedOrderModuleList;

import menu.BundleKeys;

import views.ViewUtils;

import org.json.JSONObject;

import java.util.Locale;

import org.json.JSONException;

/**
 * An activity that displays the receipt of an order.
 */
@Injectable(moduleListClass = CompletedOrderModuleList.class)
public class ReceiptActivity extends NavigationBaseActivity {

    /**
     * String extra used to define the order UUID.
     */
    public static final String orderUuidExtra = BundleKeys.key(ReceiptActivity.class, "orderUuid");

    /**
     * Constant for storing the callback count in onSaveInstanceState.
     */
    public static final String callbackCountExtra =
            BundleKeys.key(ReceiptActivity.class, "mCallbackCount");

    /**
     * The number of times the API callback has been called since this activity was created.
     */
    public int mCallbackCount;

    /**
     * Kick off a load of the interstitial for the given order.
     *
     * @param context activity context
     * @param fm      fragment manager to use
     * @param orderId order to load the interstitial for
     * @see Interstitial
     */
    public static void loadInterstitial(@NonNull final Context context,
            @NonNull final FragmentManager fm, @Nullable final String orderId) {

        // Get the interstitial
        final AccountAccessTokenSource tokenSource =
                new AccountAccessTokenSource();

        // Callers in this class pass the result of getOrderUuid, which onCreate has already
        // checked is not null before any load starts.
        final ApiRequest request = new ApiRequest(context.getApplicationContext(), HttpMethod.GET,
                "v15", String.format("orders/%s/interstitial", orderId), null,
                null, tokenSource);

        // The callback is tagged with its own class name, the same way the order callback is
        // tagged in onCreate.
        final InterstitialRefreshCallback callback =
                new InterstitialRefreshCallback(request,
                        InterstitialRefreshCallback.class.getName());

        // Each completed interstitial load also increments mCallbackCount through the callback's
        // onComplete.
        LevelUpWorkerFragment.startWorker(fm, request, callback);
    }

    /**
     * Delivers the {@link Interstitial} to the {@link AbstractReceiptFragment} in the activity.
     * <p>
     * Called from the {@link InterstitialRefreshCallback}.
     *
     * @param activity      The activity to access
     * @param interstitial  the new interstitial (or null) to deliver.
     */
    public static void deliverInterstitial(@NonNull final ReceiptActivity activity,
            @Nullable final Interstitial interstitial) {

        // The lookup tag must match the tag used when the receipt fragment is added in onCreate.
        final AbstractReceiptFragment fragment = (AbstractReceiptFragment) activity
                .getSupportFragmentManager()
                .findFragmentByTag(AbstractReceiptFragment.class.getName());

        // If the receipt fragment is not found, the interstitial is dropped without being
        // delivered.
        if (null != fragment) {
            fragment.updateInterstitial(interstitial);
        }
    }

    /**
     * Given the intent, extracts the order uuid either from the extra or a notification
     * value.
     *
     * @param intent intent to extract the order uuid from
     * @return order uuid
     * @see #orderUuidExtra
     */
    @Nullable
    public final String getOrderUuid(@NonNull final Intent intent) {
        // The explicit order extra takes precedence. The notification extra is read only when the
        // explicit one is absent, and null is returned when neither is present.
        String orderUuid = intent.getStringExtra(orderUuidExtra);

        if (null == orderUuid) {
            orderUuid = intent
                    .getStringExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID");
        }

        return orderUuid;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_receipt);
        setTitle(R.string.levelup_title_receipt);

        final String orderUuid = getOrderUuid(getIntent());

        // Without an order UUID the screen has nothing to load, so creation fails immediately and
        // names both accepted extras.
        if (null == orderUuid) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Extra %s or %s is required",
                    orderUuidExtra, "com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID"));
        }

        // The fragment and the requests are set up only on first creation. On recreation the
        // fragment manager restores the fragment, and only the callback count is read back.
        if (null == savedInstanceState) {
            AbstractReceiptFragment receiptFragment = new ReceiptFragment();

            // The flag is true whenever the notification extra is present, even if the explicit
            // order extra is also set.
            receiptFragment.setReceiptArguments(new Bundle(), orderUuid, getIntent()
                    .hasExtra("com.meldelia.levelup.push.intent.extra.NOTIFICATION_ORDER_UUID"));
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.levelup_activity_content,
                    receiptFragment, AbstractReceiptFragment.class.getName());
            transaction.commit();

            // Get the order
            final Context applicationContext = getApplicationContext();
            final FragmentManager orderFragmentManager = getSupportFragmentManager();
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            final ApiRequest orderRequest = new ApiRequest(
                    applicationContext.getApplicationContext(), HttpMethod.GET, "v15",
                    String.format("orders/%s", orderUuid), null, null, tokenSource);
            // Two loads start here: the order and the interstitial. Each one increments
            // mCallbackCount when it completes.
            LevelUpWorkerFragment.startWorker(orderFragmentManager, orderRequest,
                    new OrderRefreshCallback(orderRequest, OrderRefreshCallback.class.getName()));

            loadInterstitial(getApplicationContext(), getSupportFragmentManager(),
                    getOrderUuid(getIntent()));
        } else {
            // Restoring the count lets completions counted before recreation still reach the
            // threshold of 2. It defaults to 0 if the key is missing.
            mCallbackCount = savedInstanceState.getInt(callbackCountExtra, 0);
        }
    }

    @Override
    public final void onResumeFragments() {

        super.onResumeFragments();

        final AbstractReceiptFragment abstractReceiptFragment = (AbstractReceiptFragment)
                getSupportFragmentManager()
                        .findFragmentByTag(AbstractReceiptFragment.class.getName());

        if (null != abstractReceiptFragment) {
            // The visibility of the interstitial button is used as the sign that an interstitial
            // has already been shown.
            View notificationButton = ViewUtils
                    .findView(abstractReceiptFragment.getView(),
                            R.id.levelup_receipt_interstitial_button);
            boolean validContent = (View.VISIBLE == notificationButton.getVisibility());

            // When the button is not visible, the interstitial is reloaded on every resume. This
            // adds further increments to mCallbackCount, which the >= check tolerates.
            if (!validContent) {
                loadInterstitial(getApplicationContext(), getSupportFragmentManager(),
                        getOrderUuid(getIntent()));
            }
        }
    }

    /**
     * Callback for the {@link #loadInterstitial(Context, FragmentManager, String)} call.
     */
    public static final class InterstitialRefreshCallback extends AbstractRetryingRefreshCallback {

        /**
         * {@link android.os.Parcelable.Creator} for callback.
         */
        public static final Parcelable.Creator<InterstitialRefreshCallback> CREATOR =
                AbstractParcelableLevelUpWorkerCallback
                        .creatorFor(InterstitialRefreshCallback.class);

        /**
         * Constructor.
         *
         * @param request request to resume
         * @param tag     request id
         */
        public InterstitialRefreshCallback(@NonNull final AbstractRequest request,
                @NonNull final String tag) {
            super(request, tag, true);
        }

        @Override
        public final void onRequestFinished(@NonNull final FragmentActivity activity,
                @Nullable final ApiResponse result) {
            final ReceiptActivity receiptActivity = (ReceiptActivity) activity;

            // This hook always delivers null to the fragment. onSuccess delivers the parsed
            // interstitial.
            deliverInterstitial(receiptActivity, null);
        }

        @Override
        public final void onStart(@NonNull final FragmentActivity activity) {
            // Pre-increment: the first completion of either callback yields 1 and leaves the
            // indicator visible. The second yields 2 and hides it, so the indicator clears only
            // after both the order and interstitial loads have completed. The counter is shared
            // with OrderRefreshCallback.
            if (2 <= ++((ReceiptActivity) activity).mCallbackCount) {
                activity.setProgressBarIndeterminateVisibility(false);
            }
        }

        @Nullable
        @Override
        public final Parcelable parseResponse(@NonNull final Context context,
                @NonNull final ApiResponse response)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

            final InterstitialJsonFactory interstitialJsonFactory =
                    new InterstitialJsonFactory();

            return interstitialJsonFactory.from(new JSONObject(response.content));
        }

        @Override
        public final void onSuccess(@NonNull final FragmentActivity activity,
                @Nullable final Parcelable result) {

            final ReceiptActivity receiptActivity = (ReceiptActivity) activity;
            // The result may be null, and deliverInterstitial accepts null.
            final Interstitial interstitial = (Interstitial) result;

            deliverInterstitial(receiptActivity, interstitial);
        }

        /**
         * Constructor used by the Parcelable {@link android.os.Parcelable.Creator}.
         *
         * @param in parcel to read from
         */
        public InterstitialRefreshCallback(@NonNull final Parcel in) {
            super(in);
        }
    }

    /**
     * The receipt fragment for this activity.
     */
    public static final class ReceiptFragment extends AbstractReceiptFragment {

        @Override
        public final void onReceiptDisplayed() {
            // Left blank
        }
    }

    /**
     * Callback for the order load.
     */
    public static final class OrderRefreshCallback extends AbstractRetryingRefreshCallback {

        /**
         * {@link android.os.Parcelable.Creator} for callback.
         */
        public static final Parcelable.Creator<OrderRefreshCallback>
                CREATOR = AbstractParcelableLevelUpWorkerCallback
                .creatorFor(OrderRefreshCallback.class);

        /**
         * Constructor.
         *
         * @param request The request to refresh.
         * @param tag     The tag.
         */
        public OrderRefreshCallback(@NonNull final AbstractRequest request,
                @NonNull final String tag) {

            super(request, tag, true);
        }

        @Override
        public final void onStart(@NonNull final FragmentActivity activity) {
            // Shares the counter and threshold with InterstitialRefreshCallback. Whichever load
            // completes second hides the indicator.
            if (2 <= ++((ReceiptActivity) activity).mCallbackCount) {
                activity.setProgressBarIndeterminateVisibility(false);
            }
        }

        @Override
        public final Parcelable parseResponse(@NonNull final Context context,
                @NonNull final ApiResponse response)
                throws JSONException, LevelUpWorkerFragment.UnProcessableResponseException {

            final Order order = new OrderJsonFactory()
                    .from(new JSONObject(response.content));

            // The parsed order is passed with the order DAO to EntitySaver.saveOrder before it is returned.
            EntitySaver.saveOrder(DatabaseProvider.requireDatabase().getIxleTraStore(), order);

            return order;
        }

        /**
         * Constructor used by the Parcelable {@link android.os.Parcelable.Creator}.
         *
         * @param in parcel to read from
         */
        public OrderRefreshCallback(@NonNull final Parcel in) {
            super(in);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate, so the completion count survives recreation.
        outState.putInt(callbackCountExtra, mCallbackCount);
    }
}
