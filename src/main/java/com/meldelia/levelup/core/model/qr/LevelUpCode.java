package com.meldelia.levelup.core.model.qr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.tip.PercentageTip;
import com.meldelia.levelup.core.model.tip.Tip;
import com.meldelia.levelup.core.model.tip.USCentTip;

import java.util.Locale;

/**
 * The data of the code the user shows at the register: the payment token's data (as the server
 * issued it) followed by the code colour and the tip the user chose, so the register reads all
 * three from one scan.
 *
 * <p>Layout: {@code <token data><color:2 digits><tip kind:1 letter><tip value:6 digits>}, where the
 * tip kind is {@code P} for a percentage ({@link PercentageTip}, 0–100), {@code C} for an amount
 * in US cents ({@link USCentTip}) and {@code N} when no tip is given (value 0). For example token
 * {@code LU02AB} with colour 3 and a 15% tip gives {@code LU02AB03P000015}.</p>
 */
public final class LevelUpCode {

    /**
     * Length of the part after the token data.
     */
    public static final int SUFFIX_LENGTH = 9;

    /**
     * Highest colour index the two digits hold.
     */
    public static final int MAX_COLOR = 99;

    /**
     * Highest tip value the six digits hold.
     */
    public static final int MAX_TIP_VALUE = 999999;

    private LevelUpCode() {
    }

    /**
     * Encodes the token data with the colour and the tip.
     *
     * @param tokenData the payment token's data; must not be empty.
     * @param color the code colour index, 0 to {@link #MAX_COLOR}.
     * @param tip the chosen tip, or null for none. A percentage must be 0–100 and an amount 0 to
     * {@link #MAX_TIP_VALUE} cents.
     * @return the code data.
     * @throws IllegalArgumentException if a value is out of range or the tip type is unknown.
     */
    @NonNull
    public static String encodeLevelUpCode(@NonNull final String tokenData, final int color,
            @Nullable final Tip<?> tip) {
        if (tokenData.isEmpty()) {
            throw new IllegalArgumentException("tokenData must not be empty");
        }
        if (color < 0 || color > MAX_COLOR) {
            throw new IllegalArgumentException("color out of range: " + color);
        }
        final char kind;
        final int value;
        if (tip == null) {
            kind = 'N';
            value = 0;
        } else if (tip instanceof PercentageTip) {
            kind = 'P';
            value = ((PercentageTip) tip).getValue();
            if (value < 0 || value > 100) {
                throw new IllegalArgumentException("percentage tip out of range: " + value);
            }
        } else if (tip instanceof USCentTip) {
            kind = 'C';
            value = ((USCentTip) tip).getValue();
            if (value < 0 || value > MAX_TIP_VALUE) {
                throw new IllegalArgumentException("cent tip out of range: " + value);
            }
        } else {
            throw new IllegalArgumentException("unknown tip type: " + tip.getClass().getName());
        }
        return String.format(Locale.US, "%s%02d%c%06d", tokenData, color, kind, value);
    }

    /**
     * The token data of a code made by {@link #encodeLevelUpCode}.
     */
    @NonNull
    public static String getTokenData(@NonNull final String code) {
        return code.substring(0, code.length() - SUFFIX_LENGTH);
    }

    /**
     * The tip of a code made by {@link #encodeLevelUpCode}, or null when it holds none.
     */
    @Nullable
    public static Tip<Integer> getTip(@NonNull final String code) {
        final int start = code.length() - SUFFIX_LENGTH + 2;
        final int value = Integer.parseInt(code.substring(start + 1));
        switch (code.charAt(start)) {
            case 'P':
                return new PercentageTip(value);
            case 'C':
                return new USCentTip(value);
            default:
                return null;
        }
    }
}
