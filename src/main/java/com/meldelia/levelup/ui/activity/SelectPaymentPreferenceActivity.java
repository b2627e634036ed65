/*
 * Lets the user pick a payment preference. On first creation it refreshes the white-label app
 * constants through a worker fragment and adds the selection fragment, preselected from an intent
 * extra or, if that extra is absent, from the navigation flow. When the fragment reports a saved
 * preference, the activity returns RESULT_OK and closes.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.flow.NavigationFlowIntents;
import app.flow.SelectPaymentPreferenceFlow;
import config.AppSettings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.ui.callback.AppConstantsRefreshCallback;
import com.meldelia.levelup.ui.fragment.AbstractSelectPaymentPreferenceFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import menu.BundleKeys;

import java.util.HashMap;
import java.util.Locale;

/**
 * Allows the user to select his payment preference.
 */
public class SelectPaymentPreferenceActivity extends NavigationBaseActivity {
    /**
     * Extra key built from the fragment class and a field name; its value is the name of a
     * PaymentPreferenceType constant.
     */
    public static final String EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE =
            BundleKeys.key(AbstractSelectPaymentPreferenceFragment.class,
                    "selectedPaymentPreferenceType");

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_select_payment_preference);
        setTitle(R.string.levelup_title_select_payment_preference);

        // This guard keeps recreation from adding a second fragment or restarting the request.
        if (savedInstanceState == null) {
            final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();
            /*
             * Load the app constants.
             */
            final String apiKey = ApiKeyProvider.getApiKey(this);
            // Same request as the rewards screen: for app id 42 the path is white_label_apps/42,
            // the API key is a query parameter, and the callback class name is the tag.
            final int whiteLabelId = (int) AppSettings.getAppId(this);
            final HashMap<String, String> query = new HashMap<>();
            query.put("api_key", apiKey);
            final ApiRequest request = new ApiRequest(this.getApplicationContext(), HttpMethod.GET, "v15",
                    String.format(Locale.US, "%s/%d", "white_label_apps", Integer.valueOf(whiteLabelId)),
                    query, null, tokenSource);
            final String tag = AppConstantsRefreshCallback.class.getName();
            final AppConstantsRefreshCallback callback = new AppConstantsRefreshCallback(request, tag);
            LevelUpWorkerFragment.startWorkerAllowingStateLoss(getSupportFragmentManager(), request,
                    callback);

            FragmentManager fm = getSupportFragmentManager();
            final AbstractSelectPaymentPreferenceFragment fragment =
                    new SelectPaymentPreferenceFragmentImpl();

            final String selectedTypeName;
            // An explicit extra wins even if its value is null; the flow's type name is used only
            // when the extra is absent.
            if (getIntent().hasExtra(EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE)) {
                selectedTypeName = getIntent()
                        .getStringExtra(EXTRA_SELECTED_PAYMENT_PREFERENCE_TYPE);
            } else {
                final SelectPaymentPreferenceFlow flow = NavigationFlowIntents.getFlow(getIntent(),
                        SelectPaymentPreferenceFlow.class);
                selectedTypeName = flow.paymentPreferenceTypeName;
            }

            final PaymentPreferenceType selectedType;
            if (selectedTypeName != null) {
                // valueOf needs an exact constant name and throws IllegalArgumentException for any
                // other string, while a null name leaves nothing preselected.
                selectedType = PaymentPreferenceType.valueOf(selectedTypeName);
            } else {
                selectedType = null;
            }

            fragment.putSelectedTypeArgument(new Bundle(), selectedType);

            final FragmentTransaction ft = fm.beginTransaction();
            // Added with the abstract fragment's class name as its tag so it can be looked up by
            // that name.
            ft.add(R.id.levelup_activity_content, fragment,
                    AbstractSelectPaymentPreferenceFragment.class.getName());
            ft.commit();
        }
    }

    /**
     * Local fragment implementation.
     */
    public static final class SelectPaymentPreferenceFragmentImpl
            extends AbstractSelectPaymentPreferenceFragment {
        @Override
        public final void onPaymentPreferenceSaved() {
            // RESULT_OK is set with no data, so callers learn only that a preference was saved.
            final Activity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
