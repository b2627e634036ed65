/*
 * Collects small stateless helpers: int-to-name lookup tables for 1-based ordinals, a
 * name-to-ordinal parser, string and hash building steps, and Parcel and JSON writers. It also
 * serves as both an Rx Single and Observable transformer, and as a d_2 that forwards its container
 * to FirebaseMessagingRegistrar. No method calls another in this class, and none reads or writes
 * shared state. The lookups differ on out-of-range input: some return the four-letter text "null",
 * while others throw NullPointerException through throw null.
 */
package androidx.work.impl.utils.futures;

import android.os.Parcel;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.gson.JsonObject;

import app.text.o0_2;

import org.koin.core.qualifier.Qualifier;

import java.util.Objects;

import app.zalvevel.f1_2;
import app.zalvevel.j1_2;
import app.zalvevel.o_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import t.g_2;

import td.d_2;

import app.flow.FlowLauncher;

public final class a_2 implements SingleTransformer, d_2, ObservableTransformer {
    /**
     * a, b and c are distinct objects, but they behave identically because the class has no
     * instance fields. d is one launcher created when the class loads and shared by every user.
     */
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
    public static final a_2 c = new a_2();
    public static final FlowLauncher d = new FlowLauncher();

    /**
     * Appends onto the caller's builder, so any text already in it becomes a prefix; for example
     * String.class, '_' and "x" on an empty builder give "java.lang.String_x", which is then
     * passed to n0.b_2.B.
     */
    public static Qualifier n(Class type, StringBuilder builder, char separator, String suffix) {
        builder.append(type.getName());
        builder.append(separator);
        builder.append(suffix);
        return n0.b_2.B(builder.toString());
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; ("id=", 42, ";")
     * yields "id=42;".
     */
    public static StringBuilder o(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Writes two ints in a fixed order, so the reader must read them back in the same order. A
     * null boxedValue throws NullPointerException after the first int is already written.
     */
    public static void p(Parcel parcel, int value, Integer boxedValue) {
        parcel.writeInt(value);
        parcel.writeInt(boxedValue.intValue());
    }

    /**
     * Writes the int before the long, and a reader must use the same order; a null boxedValue
     * fails after the int is written.
     */
    public static void q(Parcel parcel, int value, Long boxedValue) {
        parcel.writeInt(value);
        parcel.writeLong(boxedValue.longValue());
    }

    /**
     * Unboxing happens before addProperty, so a null value throws and leaves the object unchanged.
     */
    public static void r(Long value, JsonObject object, String property) {
        object.addProperty(property, Long.valueOf(value.longValue()));
    }

    // Wraps every emitted value in a success result before the error mapping is applied.
    @Override
    public SingleSource apply(Single source) {
        // Rejects a null source before any mapping is attached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        Single mapped = source.g(o_2.c);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "source.map<Result<T>> { Result.Success(it) }");
        return o0_2.B(mapped, j1_2.a);
    }

    @Override
    public ObservableSource apply(Observable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.map(f1_2.e);
    }

    /**
     * Maps 1 to 5 to upper-case platform names. Any other value, including 0 or 6, returns the
     * text "null", not a null reference.
     */
    public static String A(int value) {
        if (value == 1) {
            return "ANDROID";
        }
        if (value == 2) {
            return "IOS";
        }
        if (value == 3) {
            return "BROWSER";
        }
        if (value == 4) {
            return "FLUTTER";
        }
        if (value == 5) {
            return "REACT_NATIVE";
        }
        return "null";
    }

    /**
     * The inverse of y and z: the match is exact and case-sensitive, so "maybe" is rejected. A
     * null name throws NullPointerException with "Name is null", and any other string throws
     * IllegalArgumentException with the name appended to the message.
     */
    public static int B(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("CONNECTED")) {
            return 1;
        }
        if (name.equals("NOT_CONNECTED")) {
            return 2;
        }
        if (!name.equals("MAYBE")) {
            throw new IllegalArgumentException("No enum constant com.datadog.android.rum.model.ErrorEvent.Status."
                    .concat(name));
        }
        return 3;
    }

    public static int[] c() {
        return g_2.d(12);
    }

    /**
     * Accepts only 1 to 12. Any other value, such as 0 or 13, throws NullPointerException, because
     * throw null throws that exception. Its table is the lower-case form of s.
     */
    public static String d(int value) {
        if (value == 1) {
            return "network_not_connected";
        }
        if (value == 2) {
            return "network_ethernet";
        }
        if (value == 3) {
            return "network_wifi";
        }
        if (value == 4) {
            return "network_wimax";
        }
        if (value == 5) {
            return "network_bluetooth";
        }
        if (value == 6) {
            return "network_2G";
        }
        if (value == 7) {
            return "network_3G";
        }
        if (value == 8) {
            return "network_4G";
        }
        if (value == 9) {
            return "network_5G";
        }
        if (value == 10) {
            return "network_mobile_other";
        }
        if (value == 11) {
            return "network_cellular";
        }
        if (value != 12) {
            throw null;
        }
        return "network_other";
    }

    /**
     * Accepts 1 to 6, with 6 giving "roku". It spells "react-native" with a hyphen, unlike x's
     * "REACT_NATIVE".
     */
    public static String f(int value) {
        if (value == 1) {
            return "android";
        }
        if (value == 2) {
            return "ios";
        }
        if (value == 3) {
            return "browser";
        }
        if (value == 4) {
            return "flutter";
        }
        if (value == 5) {
            return "react-native";
        }
        if (value != 6) {
            throw null;
        }
        return "roku";
    }

    /**
     * g and h share one table: the lower-case form of y, throwing for anything outside 1 to 3.
     */
    public static String g(int value) {
        if (value == 1) {
            return "connected";
        }
        if (value == 2) {
            return "not_connected";
        }
        if (value != 3) {
            throw null;
        }
        return "maybe";
    }

    public static String h(int value) {
        if (value == 1) {
            return "connected";
        }
        if (value == 2) {
            return "not_connected";
        }
        if (value != 3) {
            throw null;
        }
        return "maybe";
    }

    /**
     * Same as f without "roku", so i(6) throws while f(6) returns "roku".
     */
    public static String i(int value) {
        if (value == 1) {
            return "android";
        }
        if (value == 2) {
            return "ios";
        }
        if (value == 3) {
            return "browser";
        }
        if (value == 4) {
            return "flutter";
        }
        if (value != 5) {
            throw null;
        }
        return "react-native";
    }

    /**
     * Ordinal 4 maps to 0, not to a value above 1000, so results do not grow with the ordinal.
     * Values outside 1 to 4 throw.
     */
    public static long j(int value) {
        if (value == 1) {
            return 100L;
        }
        if (value == 2) {
            return 500L;
        }
        if (value == 3) {
            return 1000L;
        }
        if (value != 4) {
            throw null;
        }
        return 0L;
    }

    /**
     * Returns 1 and 2 unchanged and throws for anything else, so it acts only as a range check.
     */
    public static int k(int value) {
        if (value == 1) {
            return 1;
        }
        if (value != 2) {
            throw null;
        }
        return 2;
    }

    /**
     * One step of a running hash: add, then multiply, with int overflow wrapping silently. In m,
     * ("a", 0, 31) gives 97 × 31 = 3007.
     */
    public static int l(long value, int addend, int multiplier) {
        return (y0.r_2.i(value) + addend) * multiplier;
    }

    public static int m(String value, int addend, int multiplier) {
        return (value.hashCode() + addend) * multiplier;
    }

    /**
     * Same upper-case network table as u, except that here any value outside 1 to 12 throws
     * instead of returning "null".
     */
    public static String s(int value) {
        if (value == 1) {
            return "NETWORK_NOT_CONNECTED";
        }
        if (value == 2) {
            return "NETWORK_ETHERNET";
        }
        if (value == 3) {
            return "NETWORK_WIFI";
        }
        if (value == 4) {
            return "NETWORK_WIMAX";
        }
        if (value == 5) {
            return "NETWORK_BLUETOOTH";
        }
        if (value == 6) {
            return "NETWORK_2G";
        }
        if (value == 7) {
            return "NETWORK_3G";
        }
        if (value == 8) {
            return "NETWORK_4G";
        }
        if (value == 9) {
            return "NETWORK_5G";
        }
        if (value == 10) {
            return "NETWORK_MOBILE_OTHER";
        }
        if (value == 11) {
            return "NETWORK_CELLULAR";
        }
        if (value != 12) {
            throw null;
        }
        return "NETWORK_OTHER";
    }

    /**
     * Accepts 1 to 4; anything else returns the text "null".
     */
    public static String t(int value) {
        if (value == 1) {
            return "FREQUENT";
        }
        if (value == 2) {
            return "AVERAGE";
        }
        if (value == 3) {
            return "RARE";
        }
        if (value == 4) {
            return "NEVER";
        }
        return "null";
    }

    public static String u(int value) {
        if (value == 1) {
            return "NETWORK_NOT_CONNECTED";
        }
        if (value == 2) {
            return "NETWORK_ETHERNET";
        }
        if (value == 3) {
            return "NETWORK_WIFI";
        }
        if (value == 4) {
            return "NETWORK_WIMAX";
        }
        if (value == 5) {
            return "NETWORK_BLUETOOTH";
        }
        if (value == 6) {
            return "NETWORK_2G";
        }
        if (value == 7) {
            return "NETWORK_3G";
        }
        if (value == 8) {
            return "NETWORK_4G";
        }
        if (value == 9) {
            return "NETWORK_5G";
        }
        if (value == 10) {
            return "NETWORK_MOBILE_OTHER";
        }
        if (value == 11) {
            return "NETWORK_CELLULAR";
        }
        if (value == 12) {
            return "NETWORK_OTHER";
        }
        return "null";
    }

    /**
     * The ordering differs from A and x: 2 is BROWSER and 3 is REACT_NATIVE here. The same int
     * therefore names different platforms in v and x, so the tables must not be swapped.
     */
    public static String v(int value) {
        if (value == 1) {
            return "ANDROID";
        }
        if (value == 2) {
            return "BROWSER";
        }
        if (value == 3) {
            return "REACT_NATIVE";
        }
        if (value == 4) {
            return "FLUTTER";
        }
        return "null";
    }

    public static String w(int value) {
        if (value == 1) {
            return "InMeasureBlock";
        }
        if (value == 2) {
            return "InLayoutBlock";
        }
        if (value == 3) {
            return "NotUsed";
        }
        return "null";
    }

    /**
     * Extends A's table with ROKU at 6; 0 or 7 returns the text "null".
     */
    public static String x(int value) {
        if (value == 1) {
            return "ANDROID";
        }
        if (value == 2) {
            return "IOS";
        }
        if (value == 3) {
            return "BROWSER";
        }
        if (value == 4) {
            return "FLUTTER";
        }
        if (value == 5) {
            return "REACT_NATIVE";
        }
        if (value == 6) {
            return "ROKU";
        }
        return "null";
    }

    /**
     * y and z are the same table and invert B, so y(B("MAYBE")) returns "MAYBE".
     */
    public static String y(int value) {
        if (value == 1) {
            return "CONNECTED";
        }
        if (value == 2) {
            return "NOT_CONNECTED";
        }
        if (value == 3) {
            return "MAYBE";
        }
        return "null";
    }

    public static String z(int value) {
        if (value == 1) {
            return "CONNECTED";
        }
        if (value == 2) {
            return "NOT_CONNECTED";
        }
        if (value == 3) {
            return "MAYBE";
        }
        return "null";
    }

    @Override
    public Object b(td.b_2 container) {
        return FirebaseMessagingRegistrar.a(container);
    }
}
