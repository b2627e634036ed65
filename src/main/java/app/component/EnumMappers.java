/*
 * Static mappers from small 1-based int codes to names, wire strings and URLs, with their reverse
 * parsers and a few one-line helpers for string building, hash combining, JSON, SQL cursors and
 * Compose groups. The same code order recurs across related mappers: intakeUrl, regionName and
 * regionEnumName all number the same five regions, and platformName/platformEnumName and
 * deviceTypeName/deviceTypeEnumName pair lower-case wire values with upper-case names. The
 * singleton also serves as a SplashCondition that never reports enabled.
 */
package app.component;

import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.MonetaryValue;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import androidx.compose.runtime.Composer;
import app.image.FlexImage;
import com.squareup.sqldelight.db.SqlCursor;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.ServiceConfigurationError;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashCondition;

import app.api2.AppConfiguration;

import androidx.compose.ui.Modifier;

public final class EnumMappers implements SplashCondition {

    public static final EnumMappers INSTANCE = new EnumMappers();

    public static final Object lock = new Object();

    /**
     * Codes 1 to 5 line up with regionName's regions. Code 0 throws NullPointerException, and any
     * other out-of-range code throws NoWhenBranchMatchedException.
     */
    public static final String intakeUrl(int value) {
        if (value == 0) {
            throw null;
        }
        switch (value) {
            case 1:
                return "https://logs.browser-intake-datadoghq.com";
            case 2:
                return "https://logs.browser-intake-us3-datadoghq.com";
            case 3:
                return "https://logs.browser-intake-us5-datadoghq.com";
            case 4:
                return "https://logs.browser-intake-ddog-gov.com";
            case 5:
                return "https://mobile-http-intake.logs.datadoghq.eu";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads a column that must not be null: a null from the cursor makes checkNotNull throw before
     * unboxing.
     */
    public static long getLongOrThrow(SqlCursor dataCursor, int column) {
        Long result = dataCursor.getLong(column);
        Intrinsics.checkNotNull(result);
        return result.longValue();
    }
    /**
     * Mutates sb and returns its whole content, not only the appended part. For example, "w=" with
     * 1.5f and 'x' yields "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder sb, float number, char suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
    /**
     * Unboxing bool throws NullPointerException for a null Boolean. An existing property named str
     * is replaced.
     */
    public static void addBooleanProperty(Boolean bool, JsonObject jsonObject, String str) {
        jsonObject.addProperty(str, Boolean.valueOf(bool.booleanValue()));
    }
    /**
     * str serves as the parameter name in the null-check message. The group opened under key must
     * be closed later by the caller with a matching end call on the composer.
     */
    public static void applyNumberProperty(Number number, Modifier modifier, String str, Composer composer, int key) {
        number.intValue();
        Intrinsics.checkNotNullParameter(modifier, str);
        composer.startReplaceableGroup(key);
    }
    /**
     * Returns the lower-case wire form in the same order as platformEnumName. Unlike that method,
     * an unknown code throws NullPointerException instead of returning "null".
     */
    public static String platformName(int value) {
        String str;
        if (value == 1) {
            str = "android";
        } else if (value == 2) {
            str = "ios";
        } else if (value == 3) {
            str = "browser";
        } else if (value == 4) {
            str = "flutter";
        } else if (value == 5) {
            str = "react-native";
        } else if (value == 6) {
            str = "roku";
        } else {
            throw null;
        }
        return str;
    }
    /**
     * Code 7 keeps the "other" default. Any code outside 1 to 7 throws NullPointerException.
     */
    public static String deviceTypeName(int value) {
        String str = "other";
        if (value == 1) {
            str = "mobile";
        } else if (value == 2) {
            str = "desktop";
        } else if (value == 3) {
            str = "tablet";
        } else if (value == 4) {
            str = "tv";
        } else if (value == 5) {
            str = "gaming_console";
        } else if (value == 6) {
            str = "bot";
        } else if (value != 7) {
            throw null;
        }
        return str;
    }
    /**
     * Only codes 2, 7 and 8 return true. Codes 1, 3, 4, 5, 6 and 9 return false, and anything else
     * throws NullPointerException.
     */
    public static boolean isFlagEnabled(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return true;
        }
        if (value == 3) {
            return false;
        }
        if (value == 4) {
            return false;
        }
        if (value == 5) {
            return false;
        }
        if (value == 6) {
            return false;
        }
        if (value == 7) {
            return true;
        }
        if (value == 8) {
            return true;
        }
        if (value == 9) {
            return false;
        }
        throw null;
    }
    public static String regionName(int value) {
        String str;
        if (value == 1) {
            str = "us1";
        } else if (value == 2) {
            str = "us3";
        } else if (value == 3) {
            str = "us5";
        } else if (value == 4) {
            str = "us1_fed";
        } else if (value == 5) {
            str = "eu1";
        } else {
            throw null;
        }
        return str;
    }
    /**
     * Computes (hash + prime) * seed with wrapping int arithmetic. For example, hash 1, prime 2
     * and seed 31 give (1 + 2) * 31 = 93. The same formula is used by the three methods below, and
     * a null argument throws NullPointerException.
     */
    public static int hashCombineMonetary(MonetaryValue monetaryValue, int prime, int seed) {
        return (monetaryValue.hashCode() + prime) * seed;
    }
    public static int hashCombineImage(FlexImage flexImage, int prime, int seed) {
        return (flexImage.hashCode() + prime) * seed;
    }
    public static int hashCombineList(List list, int prime, int seed) {
        return (list.hashCode() + prime) * seed;
    }
    public static int hashCombineConfiguration(AppConfiguration appConfiguration, int prime, int seed) {
        return (appConfiguration.hashCode() + prime) * seed;
    }
    /**
     * Stands in for a service lookup with a fixed single factory. A failure while constructing it
     * is rethrown as ServiceConfigurationError, the error a ServiceLoader iteration would raise.
     */
    public static Iterator createDispatcherFactoryIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }
    }
    /**
     * Inverse of parseSelectionAction: codes 1 to 3 map to the names that method accepts, and
     * other codes throw NullPointerException.
     */
    public static String autoReloadActionName(int value) {
        String str;
        if (value == 1) {
            str = "AUTO_RELOAD";
        } else if (value == 2) {
            str = "AUTO_RELOAD_THRESHOLD";
        } else if (value == 3) {
            str = "PRELOAD";
        } else {
            throw null;
        }
        return str;
    }
    /**
     * Unknown codes give the four-letter string "null", not a null reference. The same holds for
     * the enum-name mappers below.
     */
    public static String addReplaceName(int value) {
        if (value == 1) {
            return "ADD";
        }
        return value == 2 ? "REPLACE" : "null";
    }
    public static String regionEnumName(int value) {
        return value == 1 ? "US1" : value == 2 ? "US3" : value == 3 ? "US5" : value == 4 ? "US1_FED" : value == 5 ? "EU1" : "null";
    }
    /**
     * Covers codes 1 to 32 in alphabetical name order.
     */
    public static String cardTypeName(int value) {
        return value == 1 ? "ALERT_INSET_BANNER_ALERT" : value == 2 ? "ALERT_INSET_BANNER_ERROR" : value == 3 ? "CARD_1" : value == 4 ? "CARD_BUTTON_GROUP" : value == 5 ? "CARD_CONTENT_FEED_ALERT" : value == 6 ? "CARD_CONTENT_FEED_JOIN" : value == 7 ? "CARD_CONTENT_FEED_LOYALTY" : value == 8 ? "CARD_CONTENT_FEED_STATUS" : value == 9 ? "CARD_GROUP" : value == 10 ? "CARD_REWARD_1" : value == 11 ? "CARD_REWARD_1_DISABLED" : value == 12 ? "CARD_REVIEW_ORDER_UPSELL" : value == 13 ? "CARD_SHIMMER_1" : value == 14 ? "CARD_SHIMMER_2" : value == 15 ? "CONTROL_TIP_SELECTOR" : value == 16 ? "DROP_DOWN" : value == 17 ? "DROP_DOWN_ERROR" : value == 18 ? "EMPTY_STATE_1" : value == 19 ? "IMAGE_1" : value == 20 ? "INPUT_FIELD_BUTTON" : value == 21 ? "MULTI_PICKER" : value == 22 ? "TABLE_HEADER" : value == 23 ? "TABLE_ROW_1" : value == 24 ? "TABLE_ROW_2" : value == 25 ? "TABLE_ROW_3" : value == 26 ? "TABLE_ROW_4" : value == 27 ? "TABLE_ROW_5" : value == 28 ? "TABLE_ROW_6" : value == 29 ? "TABLE_ROW_7" : value == 30 ? "TABLE_ROW_8" : value == 31 ? "TABLE_ROW_CARD_TEXT" : value == 32 ? "TABLE_ROW_CONTROL" : "null";
    }
    public static String platformEnumName(int value) {
        return value == 1 ? "ANDROID" : value == 2 ? "IOS" : value == 3 ? "BROWSER" : value == 4 ? "FLUTTER" : value == 5 ? "REACT_NATIVE" : value == 6 ? "ROKU" : "null";
    }
    public static String deviceTypeEnumName(int value) {
        return value == 1 ? "MOBILE" : value == 2 ? "DESKTOP" : value == 3 ? "TABLET" : value == 4 ? "TV" : value == 5 ? "GAMING_CONSOLE" : value == 6 ? "BOT" : value == 7 ? "OTHER" : "null";
    }
    /**
     * Returns 1, 2 or 3 for the names autoReloadActionName produces. A null name throws
     * NullPointerException, and any other name throws IllegalArgumentException naming the rejected
     * constant.
     */
    public static int parseSelectionAction(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("AUTO_RELOAD")) {
            return 1;
        }
        if (str.equals("AUTO_RELOAD_THRESHOLD")) {
            return 2;
        }
        if (str.equals("PRELOAD")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.meldelia.levelup.ui.fragment.SelectPaymentPreferenceAutoReloadFragment.SelectionAction." + str);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
