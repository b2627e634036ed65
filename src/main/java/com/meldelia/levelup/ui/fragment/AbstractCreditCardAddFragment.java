package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.AbstractRequest;

import java.util.Calendar;
import java.util.Locale;

import app.api2.AccountAccessTokenSource;
import app.dialog.listeners.PickerCallback;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import menu.BundleKeys;
import views.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card form: number, expiration date (picked in a dialog), security code, postal code and an
 * optional nickname. Submitting checks the fields, then sends the card to the server
 * ({@code POST v15/credit_cards}) through the worker fragment the subclass creates, whose callback
 * handles the created card. The expiration date picker (ExpirationDatePickerDialogFragment) reports
 * back through {@link PickerCallback}.
 */
public abstract class AbstractCreditCardAddFragment extends AbstractContentFragment implements PickerCallback {

    public static final String STATE_MONTH = BundleKeys.key(AbstractCreditCardAddFragment.class, "month");

    public static final String STATE_YEAR = BundleKeys.key(AbstractCreditCardAddFragment.class, "year");

    /**
     * The picked expiration month (1–12), or -1 before one is picked.
     */
    public int expirationMonth = -1;

    /**
     * The picked expiration year (four digits), or -1 before one is picked.
     */
    public int expirationYear = -1;

    /**
     * The worker fragment that sends the request; its callback handles the created card.
     */
    @NonNull
    public abstract LevelUpWorkerFragment<CreditCard> createWorkerFragment(@NonNull AbstractRequest request);

    /**
     * Opens the expiration date picker, preselecting the picked date (-1 when none). By default it
     * hands over to {@link #onExpirationDateSelected}, which screens may override to open theirs.
     */
    public void showExpirationDateDialog(final int year, final int month) {
        onExpirationDateSelected(month, year);
    }

    /**
     * Called when the expiration field is tapped, with the picked month and year (-1 when none);
     * screens that open their picker here override it. Does nothing by default.
     */
    public void onExpirationDateSelected(final int month, final int year) {
    }

    /**
     * Takes the date picked in the expiration date picker and shows it as MM/YY.
     */
    public final void setExpirationDate(final int month, final int year) {
        expirationMonth = month;
        expirationYear = year;
        final View view = getView();
        if (view != null) {
            final EditText field = ViewUtils.findView(view, R.id.levelup_cc_add_expiration_date);
            field.setText(formatExpiration(month, year));
            field.setError(null);
        }
    }

    /**
     * The date picked in the expiration date picker.
     */
    @Override
    public void onSelected(final int year, final int month) {
        setExpirationDate(month, year);
    }

    /**
     * The picker reports this whenever it goes away (also after a pick), so the date is kept.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The "save this card" option some screens show (hidden by default), or null without a view.
     */
    @Nullable
    public final View getSaveCardOptionView() {
        final View view = getView();
        return view == null ? null : view.findViewById(R.id.levelup_cc_add_one_order_only);
    }

    /**
     * MM/YY, e.g. 3 and 2031 give "03/31".
     */
    @NonNull
    public static String formatExpiration(final int month, final int year) {
        return String.format(Locale.US, "%02d/%02d", month, year % 100);
    }

    /**
     * Whether a card expiring in the month is expired on the given day: a card is valid through
     * the last day of its expiration month.
     */
    public static boolean isExpired(final int month, final int year, @NonNull final Calendar today) {
        final int currentYear = today.get(Calendar.YEAR);
        final int currentMonth = today.get(Calendar.MONTH) + 1;
        return year < currentYear || (year == currentYear && month < currentMonth);
    }

    /**
     * Whether the digits pass the Luhn check card numbers carry (12 to 19 digits).
     */
    public static boolean isValidCardNumber(@NonNull final String number) {
        final String digits = number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * A security code is 3 or 4 digits.
     */
    public static boolean isValidCvv(@NonNull final String cvv) {
        return cvv.matches("\\d{3,4}");
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_add_credit_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            expirationMonth = savedInstanceState.getInt(STATE_MONTH, -1);
            expirationYear = savedInstanceState.getInt(STATE_YEAR, -1);
        }
        final EditText expiration = ViewUtils.findView(view, R.id.levelup_cc_add_expiration_date);
        // The date comes from the picker only.
        expiration.setFocusable(false);
        expiration.setOnClickListener(v -> showExpirationDateDialog(expirationYear, expirationMonth));
        if (expirationMonth > 0) {
            expiration.setText(formatExpiration(expirationMonth, expirationYear));
        }
        ViewUtils.findView(view, android.R.id.button2).setOnClickListener(v -> submit());
        setContentVisible(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MONTH, expirationMonth);
        outState.putInt(STATE_YEAR, expirationYear);
    }

    /**
     * Checks the fields (marking each wrong one) and sends the card when all are right.
     */
    public final void submit() {
        final View view = requireView();
        final EditText number = ViewUtils.findView(view, R.id.levelup_cc_add_card_number);
        final EditText cvv = ViewUtils.findView(view, R.id.levelup_cc_add_cvv);
        final EditText expiration = ViewUtils.findView(view, R.id.levelup_cc_add_expiration_date);
        final EditText zip = ViewUtils.findView(view, R.id.levelup_cc_add_zip);
        final EditText nickname = ViewUtils.findView(view, R.id.levelup_cc_add_nickname);
        boolean valid = true;
        if (!isValidCardNumber(number.getText().toString())) {
            number.setError(getString(R.string.levelup_cc_add_error_card_number));
            valid = false;
        }
        if (expirationMonth < 1 || isExpired(expirationMonth, expirationYear, Calendar.getInstance())) {
            expiration.setError(getString(R.string.levelup_cc_add_error_expiration_date));
            valid = false;
        }
        if (!isValidCvv(cvv.getText().toString())) {
            cvv.setError(getString(R.string.levelup_cc_add_error_cvv));
            valid = false;
        }
        if (TextUtils.isEmpty(zip.getText().toString().trim())) {
            zip.setError(getString(R.string.levelup_cc_add_error_zip));
            valid = false;
        }
        if (!valid) {
            return;
        }
        final JSONObject card = new JSONObject();
        final JSONObject body = new JSONObject();
        try {
            card.put("number", number.getText().toString().replaceAll("[\\s-]", ""));
            card.put("cvv", cvv.getText().toString());
            card.put("expiration_month", String.valueOf(expirationMonth));
            card.put("expiration_year", String.valueOf(expirationYear));
            card.put("postal_code", zip.getText().toString().trim());
            final String name = nickname.getText().toString().trim();
            if (!name.isEmpty()) {
                card.put("nickname", name);
            }
            final CheckBox oneOrderOnly = (CheckBox) getSaveCardOptionView();
            if (oneOrderOnly != null && oneOrderOnly.getVisibility() == View.VISIBLE) {
                card.put("one_order_only", oneOrderOnly.isChecked());
            }
            body.put("credit_card", card);
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
        final Context context = requireContext().getApplicationContext();
        final AbstractRequest request = new ApiRequest(context, HttpMethod.POST, "v15", "credit_cards", null,
                new ErrorResponse(body), new AccountAccessTokenSource());
        final String tag = LevelUpWorkerFragment.class.getName() + ":" + AbstractCreditCardAddFragment.class.getName();
        if (getParentFragmentManager().findFragmentByTag(tag) == null) {
            getParentFragmentManager().beginTransaction().add(createWorkerFragment(request), tag).commit();
        }
    }
}
