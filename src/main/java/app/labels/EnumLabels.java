/*
 * Groups stateless static helpers with one RxJava BiFunction that merges two AppConstantsLoader
 * results. Most helpers map small int codes, starting at 1, to fixed strings. The lowercase
 * mappers throw a NullPointerException for any code they do not know, while the uppercase mappers
 * return the four-letter text "null" instead. Two factory helpers null-check their arguments
 * through Kotlin's Intrinsics, using parameter names the caller supplies, before building a layout
 * inflater or an image loader. No method reads or writes shared state.
 */
package app.labels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.checkout2.AppConstantsLoader;
import app.image.GlideFlexImageLoader;
import binding.ClassBinding;
import com.mparticle.kits.KitIntegration;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import io.reactivex.functions.BiFunction;

import org.jetbrains.annotations.NotNull;

import ui.feed.ActionListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLabels implements BiFunction {
    /**
     * Single shared instance; the class has no other fields, so this one object can serve every
     * apply call.
     */
    @NotNull
    public static final EnumLabels INSTANCE = new EnumLabels();

    /**
     * A null parent or listener fails in Intrinsics under the caller-supplied name, and the
     * listener has no further role. The inflater comes from the parent's context, and a null
     * returned by LayoutInflater.from fails under inflaterName.
     */
    public static LayoutInflater createInflater(ViewGroup parent, String parentName, ActionListener listener, String listenerName, String inflaterName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        Intrinsics.checkNotNullParameter(listener, listenerName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, inflaterName);
        
        return inflater;
    }

    /**
     * Scope and parameters are only null-checked; the loader is built from fallbackRes alone,
     * which is passed through as given.
     */
    public static GlideFlexImageLoader createResult(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName, Integer fallbackRes) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        
        return new GlideFlexImageLoader(fallbackRes);
    }

    /**
     * Appends into the caller's builder and returns all of its text, including anything already
     * there. For an empty builder, a kit named "Kit", separator ": " and message "timeout", the
     * result is "Kit: timeout". A null message is appended as "null".
     */
    public static String appendErrorMessage(KitIntegration integration, StringBuilder stringBuilder, String separator, Exception exception) {
        stringBuilder.append(integration.getName());
        stringBuilder.append(separator);
        stringBuilder.append(exception.getMessage());
        return stringBuilder.toString();
    }

    /**
     * Returns a new mutable raw HashMap holding only key → value.
     */
    public static HashMap singletonMap(Class key, ClassBinding value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The pairs resolve as (success, error) → last, and every other pair → current, including
     * (error, success), (success, success) and (error, error). The casts run before the null
     * checks, so a wrong type fails with ClassCastException, while a null passes the cast and
     * fails in the check.
     */
    @Override
    public Object apply(Object p1, Object p2) {
        AppConstantsLoader.ConstantsResult last = (AppConstantsLoader.ConstantsResult) p1;
        AppConstantsLoader.ConstantsResult current = (AppConstantsLoader.ConstantsResult) p2;
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(current, "current");
        
        // An error arriving after a success keeps the earlier successful result.
        return (current instanceof AppConstantsLoader.ConstantsResult.ConstantsError && last instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess) ? last : current;
    }

    /**
     * Only codes 1 to 7 are mapped. Any other code reaches throw null, which raises a
     * NullPointerException; the other three lowercase mappers follow the same pattern.
     */
    public static String deviceTypeName(int deviceType) {
        if (deviceType == 1) return "mobile";
        if (deviceType == 2) return "desktop";
        if (deviceType == 3) return "tablet";
        if (deviceType == 4) return "tv";
        if (deviceType == 5) return "gaming_console";
        if (deviceType == 6) return "bot";
        if (deviceType == 7) return "other";
        throw null;
    }

    public static String trafficSourceName(int trafficSource) {
        if (trafficSource == 1) return "user";
        if (trafficSource == 2) return "synthetics";
        if (trafficSource == 3) return "ci_test";
        throw null;
    }

    public static String platformName(int platform) {
        if (platform == 1) return "android";
        if (platform == 2) return "ios";
        if (platform == 3) return "browser";
        if (platform == 4) return "flutter";
        if (platform == 5) return "react-native";
        if (platform == 6) return "roku";
        throw null;
    }

    public static String unavailableReason(int reason) {
        if (reason == 1) return "cart_invalid";
        if (reason == 2) return "debit_card_only";
        if (reason == 3) return "delinquent_bundle";
        if (reason == 4) return "excessive_chargebacks";
        if (reason == 5) return "no_credit_card";
        throw null;
    }

    /**
     * Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)). With boolHash 1, hash 5 and
     * multiplier 31 the result is (5 + 1) * 31 = 186, and overflow wraps silently.
     */
    public static int hashCombine(long boolHash, int hash, int multiplier) {
        return (hash + Long.hashCode(boolHash)) * multiplier;
    }

    public static String serviceEventName(int serviceEvent) {
        if (serviceEvent == 1) return "INITIALIZE";
        if (serviceEvent == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (serviceEvent == 3) return "DECODE_DATA";
        return String.valueOf((Object) null);
    }

    /**
     * Uses the same codes as deviceTypeName in uppercase, but returns "null" for an unknown code
     * instead of throwing. For example, code 5 gives "GAMING_CONSOLE" here and "gaming_console"
     * there.
     */
    public static String deviceTypeConstant(int deviceType) {
        if (deviceType == 1) return "MOBILE";
        if (deviceType == 2) return "DESKTOP";
        if (deviceType == 3) return "TABLET";
        if (deviceType == 4) return "TV";
        if (deviceType == 5) return "GAMING_CONSOLE";
        if (deviceType == 6) return "BOT";
        if (deviceType == 7) return "OTHER";
        return String.valueOf((Object) null);
    }

    public static String trafficSourceConstant(int trafficSource) {
        if (trafficSource == 1) return "USER";
        if (trafficSource == 2) return "SYNTHETICS";
        if (trafficSource == 3) return "CI_TEST";
        return String.valueOf((Object) null);
    }

    /**
     * Code 5 gives "REACT_NATIVE" with an underscore, where platformName gives "react-native" with
     * a hyphen.
     */
    public static String platformConstant(int platform) {
        if (platform == 1) return "ANDROID";
        if (platform == 2) return "IOS";
        if (platform == 3) return "BROWSER";
        if (platform == 4) return "FLUTTER";
        if (platform == 5) return "REACT_NATIVE";
        if (platform == 6) return "ROKU";
        return String.valueOf((Object) null);
    }

    public static String discountTypeConstant(int discountType) {
        if (discountType == 1) return "CUSTOM";
        if (discountType == 2) return "DOLLAR";
        if (discountType == 3) return "PERCENT";
        return String.valueOf((Object) null);
    }

    public static String menuChangeReason(int reason) {
        if (reason == 1) return "EXPIRED";
        if (reason == 2) return "FULFILLMENT_CHANGED";
        if (reason == 3) return "LOCATION_CHANGED";
        if (reason == 4) return "MENU_CHANGED";
        return String.valueOf((Object) null);
    }

    /**
     * The QR code screen's code display type: only codes 1 to 3 are known; any other gives the
     * string "null", not a null reference.
     */
    public static String codeDisplayTypeConstant(int codeDisplayType) {
        if (codeDisplayType == 1) return "LOYALTY_ONLY";
        if (codeDisplayType == 2) return "PAY_AND_EARN_LOYALTY";
        if (codeDisplayType == 3) return "VIEWPAGER";
        return "null";
    }
}
