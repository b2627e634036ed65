/*
 * More static helpers: a Koin parameter lookup by index, string concatenations, an integer
 * scale-and-offset formula, and tables that map 1-based codes to names. Each lowercase table (a to
 * d) throws NullPointerException on an unmapped code, while each uppercase table (k to o) returns
 * the text "null". a and k, and b and l, share one numbering, and c, d, m and n all use one
 * seven-entry order.
 */
package androidx.activity;

import java.util.List;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

public final class j_2 {

    /**
     * Unlike i_2.h, the value comes from parametersHolder at index i. scope is only passed to
     * Intrinsics.checkNotNullParameter.
     */
    public static Object f(Scope scope, String str, org.koin.core.parameter.DefinitionParameters parametersHolder, String str2, Class cls, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, str2);
        return parametersHolder.elementAt(i, Reflection.getOrCreateKotlinClass(cls));
    }

    /**
     * Numbers are appended in decimal, e.g. g("w", 3, "h", 4) gives "w3h4".
     */
    public static String g(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    /**
     * The returned string includes whatever sb already held; obj is added through its toString, or
     * as "null" when null.
     */
    public static String h(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The list is appended through its toString, so an ArrayList of a and b adds "[a, b]" before
     * c.
     */
    public static String i(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder j(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * Codes 1 to 6 run from "critical" to "trace"; "emergency" sits at 7, after "trace", not
     * before "critical".
     */
    public static String a(int i) {
        if (i == 1) {
            return "critical";
        }
        if (i == 2) {
            return "error";
        }
        if (i == 3) {
            return "warn";
        }
        if (i == 4) {
            return "info";
        }
        if (i == 5) {
            return "debug";
        }
        if (i == 6) {
            return "trace";
        }
        if (i == 7) {
            return "emergency";
        }
        throw null;
    }

    /**
     * Only three codes; b(0) or b(4) throws NullPointerException.
     */
    public static String b(int i) {
        if (i == 1) {
            return "connected";
        }
        if (i == 2) {
            return "not_connected";
        }
        if (i == 3) {
            return "maybe";
        }
        throw null;
    }

    public static String c(int i) {
        if (i == 1) {
            return "mobile";
        }
        if (i == 2) {
            return "desktop";
        }
        if (i == 3) {
            return "tablet";
        }
        if (i == 4) {
            return "tv";
        }
        if (i == 5) {
            return "gaming_console";
        }
        if (i == 6) {
            return "bot";
        }
        if (i == 7) {
            return "other";
        }
        throw null;
    }

    /**
     * Returns exactly what c returns for every code and throws for the same ones.
     */
    public static String d(int i) {
        if (i == 1) {
            return "mobile";
        }
        if (i == 2) {
            return "desktop";
        }
        if (i == 3) {
            return "tablet";
        }
        if (i == 4) {
            return "tv";
        }
        if (i == 5) {
            return "gaming_console";
        }
        if (i == 6) {
            return "bot";
        }
        if (i == 7) {
            return "other";
        }
        throw null;
    }

    /**
     * Multiplies first, then divides with int truncation, then adds: e(7, 3, 2, 1) is 21 / 2 + 1,
     * i.e. 10 + 1 = 11. An i3 of zero throws ArithmeticException, and a product beyond the int
     * range wraps before the division.
     */
    public static int e(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    public static String k(int i) {
        if (i == 1) {
            return "CRITICAL";
        }
        if (i == 2) {
            return "ERROR";
        }
        if (i == 3) {
            return "WARN";
        }
        if (i == 4) {
            return "INFO";
        }
        if (i == 5) {
            return "DEBUG";
        }
        if (i == 6) {
            return "TRACE";
        }
        if (i == 7) {
            return "EMERGENCY";
        }
        return "null";
    }

    public static String l(int i) {
        if (i == 1) {
            return "CONNECTED";
        }
        if (i == 2) {
            return "NOT_CONNECTED";
        }
        if (i == 3) {
            return "MAYBE";
        }
        return "null";
    }

    public static String m(int i) {
        if (i == 1) {
            return "MOBILE";
        }
        if (i == 2) {
            return "DESKTOP";
        }
        if (i == 3) {
            return "TABLET";
        }
        if (i == 4) {
            return "TV";
        }
        if (i == 5) {
            return "GAMING_CONSOLE";
        }
        if (i == 6) {
            return "BOT";
        }
        if (i == 7) {
            return "OTHER";
        }
        return "null";
    }

    /**
     * Same table as m, returning "null" for codes outside 1 to 7.
     */
    public static String n(int i) {
        if (i == 1) {
            return "MOBILE";
        }
        if (i == 2) {
            return "DESKTOP";
        }
        if (i == 3) {
            return "TABLET";
        }
        if (i == 4) {
            return "TV";
        }
        if (i == 5) {
            return "GAMING_CONSOLE";
        }
        if (i == 6) {
            return "BOT";
        }
        if (i == 7) {
            return "OTHER";
        }
        return "null";
    }

    /**
     * Uppercase table with no lowercase partner here; codes outside 1 to 3 give "null".
     */
    public static String o(int i) {
        if (i == 1) {
            return "LOYALTY_ONLY";
        }
        if (i == 2) {
            return "PAY_AND_EARN_LOYALTY";
        }
        if (i == 3) {
            return "VIEWPAGER";
        }
        return "null";
    }
}
