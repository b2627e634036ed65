/*
 * Static helpers: a fragment's host-activity ViewModel factory, a Koin scope lookup, small string
 * and StringBuilder concatenations, and tables that map 1-based int codes to durations, booleans,
 * indexes or names. The mapping methods are independent checks on one int. Those ending in throw
 * null raise NullPointerException for an unmapped code, while o, p, q, r and s return the
 * four-character text "null" instead. Several name tables share names but number them differently,
 * so a code must go to the table it was produced for.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

public final class i_2 {

    /**
     * Each entry is one more than b of its 1-based position: a[0] is 2 and b(1) is 1, a[2] is 4
     * and b(3) is 3.
     */
    public static final int[] a = {2, 1, 4, 3};

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; str is only
     * the label used in the message if the factory is null.
     */
    public static ViewModelProvider.Factory g(Fragment fragment, String str) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, str);
        return factory;
    }

    /**
     * scope and parameters go to Intrinsics.checkNotNullParameter under the given labels. parameters is not forwarded;
     * only cls, qualifiers and provider reach scope.a.
     */
    public static Object h(Scope scope, String str, org.koin.core.parameter.DefinitionParameters parameters, String str2, Class cls, org.koin.core.qualifier.Qualifier qualifiers, kotlin.jvm.functions.Function0 provider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, str2);
        // getOrCreateKotlinClass turns the Java Class into the KClass the Koin lookup takes.
        return scope.get(Reflection.getOrCreateKotlinClass(cls), qualifiers, provider);
    }

    /**
     * i and j join with +, so a null argument appears as the text "null".
     */
    public static String i(String prefix, String str) {
        return prefix + str;
    }

    public static String j(String prefix, String str, String str2) {
        return prefix + str + str2;
    }

    /**
     * The returned string holds everything already in sb, not only the two appended parts, and sb
     * keeps them too.
     */
    public static String k(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder l(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Appends in place and returns nothing; the caller reads sb afterwards.
     */
    public static void m(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * Maps 1, 2 and 3 to 1000, 5000 and 10000; a(0) or a(4) throws NullPointerException.
     */
    public static long a(int i) {
        if (i == 1) {
            return 1000L;
        }
        if (i == 2) {
            return 5000L;
        }
        if (i == 3) {
            return 10000L;
        }
        throw null;
    }

    /**
     * Returns 1, 0, 3 and 2 for codes 1 to 4; any other code throws NullPointerException.
     */
    public static int b(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 2;
        }
        throw null;
    }

    /**
     * True only for codes 18 to 25 and 44 to 48, false for the rest of 1 to 48. For example c(20)
     * is true, c(26) is false, and c(0) or c(49) throws NullPointerException.
     */
    public static boolean c(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return false;
        }
        if (i == 7) {
            return false;
        }
        if (i == 8) {
            return false;
        }
        if (i == 9) {
            return false;
        }
        if (i == 10) {
            return false;
        }
        if (i == 11) {
            return false;
        }
        if (i == 12) {
            return false;
        }
        if (i == 13) {
            return false;
        }
        if (i == 14) {
            return false;
        }
        if (i == 15) {
            return false;
        }
        if (i == 16) {
            return false;
        }
        if (i == 17) {
            return false;
        }
        if (i == 18) {
            return true;
        }
        if (i == 19) {
            return true;
        }
        if (i == 20) {
            return true;
        }
        if (i == 21) {
            return true;
        }
        if (i == 22) {
            return true;
        }
        if (i == 23) {
            return true;
        }
        if (i == 24) {
            return true;
        }
        if (i == 25) {
            return true;
        }
        if (i == 26) {
            return false;
        }
        if (i == 27) {
            return false;
        }
        if (i == 28) {
            return false;
        }
        if (i == 29) {
            return false;
        }
        if (i == 30) {
            return false;
        }
        if (i == 31) {
            return false;
        }
        if (i == 32) {
            return false;
        }
        if (i == 33) {
            return false;
        }
        if (i == 34) {
            return false;
        }
        if (i == 35) {
            return false;
        }
        if (i == 36) {
            return false;
        }
        if (i == 37) {
            return false;
        }
        if (i == 38) {
            return false;
        }
        if (i == 39) {
            return false;
        }
        if (i == 40) {
            return false;
        }
        if (i == 41) {
            return false;
        }
        if (i == 42) {
            return false;
        }
        if (i == 43) {
            return false;
        }
        if (i == 44) {
            return true;
        }
        if (i == 45) {
            return true;
        }
        if (i == 46) {
            return true;
        }
        if (i == 47) {
            return true;
        }
        if (i == 48) {
            return true;
        }
        throw null;
    }

    /**
     * Same names as e in another order: code 2 is "browser" here but "ios" in e, code 3 the
     * reverse, and codes 4 and 5 swap "react-native" and "flutter".
     */
    public static String d(int i) {
        if (i == 1) {
            return "android";
        }
        if (i == 2) {
            return "browser";
        }
        if (i == 3) {
            return "ios";
        }
        if (i == 4) {
            return "react-native";
        }
        if (i == 5) {
            return "flutter";
        }
        if (i == 6) {
            return "roku";
        }
        throw null;
    }

    public static String e(int i) {
        if (i == 1) {
            return "android";
        }
        if (i == 2) {
            return "ios";
        }
        if (i == 3) {
            return "browser";
        }
        if (i == 4) {
            return "flutter";
        }
        if (i == 5) {
            return "react-native";
        }
        if (i == 6) {
            return "roku";
        }
        throw null;
    }

    /**
     * Follows e's order for 1 to 5 but has no 6, so f(6) throws where e(6) gives "roku".
     */
    public static String f(int i) {
        if (i == 1) {
            return "android";
        }
        if (i == 2) {
            return "ios";
        }
        if (i == 3) {
            return "browser";
        }
        if (i == 4) {
            return "flutter";
        }
        if (i == 5) {
            return "react-native";
        }
        throw null;
    }

    /**
     * Maps 1 to 4 onto L, M, Q and H; p holds the same table but returns "null" instead of
     * throwing.
     */
    public static String n(int i) {
        if (i == 1) {
            return "L";
        }
        if (i == 2) {
            return "M";
        }
        if (i == 3) {
            return "Q";
        }
        if (i == 4) {
            return "H";
        }
        throw null;
    }

    /**
     * Returns the literal text "null", not a null reference, for codes outside 1 to 3.
     */
    public static String o(int i) {
        if (i == 1) {
            return "FREQUENT";
        }
        if (i == 2) {
            return "AVERAGE";
        }
        if (i == 3) {
            return "RARE";
        }
        return "null";
    }

    public static String p(int i) {
        if (i == 1) {
            return "L";
        }
        if (i == 2) {
            return "M";
        }
        if (i == 3) {
            return "Q";
        }
        if (i == 4) {
            return "H";
        }
        return "null";
    }

    /**
     * Uppercase form of d's numbering, so q(2) is "BROWSER" while r(2) and s(2) are "IOS"; r
     * follows e, and s follows f, again without ROKU.
     */
    public static String q(int i) {
        if (i == 1) {
            return "ANDROID";
        }
        if (i == 2) {
            return "BROWSER";
        }
        if (i == 3) {
            return "IOS";
        }
        if (i == 4) {
            return "REACT_NATIVE";
        }
        if (i == 5) {
            return "FLUTTER";
        }
        if (i == 6) {
            return "ROKU";
        }
        return "null";
    }

    public static String r(int i) {
        if (i == 1) {
            return "ANDROID";
        }
        if (i == 2) {
            return "IOS";
        }
        if (i == 3) {
            return "BROWSER";
        }
        if (i == 4) {
            return "FLUTTER";
        }
        if (i == 5) {
            return "REACT_NATIVE";
        }
        if (i == 6) {
            return "ROKU";
        }
        return "null";
    }

    public static String s(int i) {
        if (i == 1) {
            return "ANDROID";
        }
        if (i == 2) {
            return "IOS";
        }
        if (i == 3) {
            return "BROWSER";
        }
        if (i == 4) {
            return "FLUTTER";
        }
        if (i == 5) {
            return "REACT_NATIVE";
        }
        return "null";
    }
}
