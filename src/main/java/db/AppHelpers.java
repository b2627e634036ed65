/*
 * Gathers unrelated helpers that share one class. Several interface implementations pair values,
 * choose a per-environment string resource and turn a model into JSON. The static helpers cover
 * byte arrays, floats packed into longs, a group table stored as five ints per entry (flag helpers
 * feed getNodeSize through getNodeKind), text selections, a store opening-hours check (isOpenCheck
 * delegates to isOpenAt), request descriptions and array splicing. The only shared mutable state
 * is cachedClassLoader and loaderThread. getCachedClassLoader fills the first through
 * loadContextClassLoader, which sets the second through findOrCreateLoaderThread.
 */
package db;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.gson.JsonObject;
import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.TimeOfDay;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.Timescope;

import e2.i_2;

import giftcard.reload.BalanceSource;
import giftcard.reload.DomainState;

import app.frameclock.x0_2;

import app.analytics.KindedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kb.u9_2;

import app.checkout2.AppConstantsLoader;
import app.checkout2.PaymentMethodsUseCase;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.internal.UndeliveredElementException;

import m1.s_2;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.environment2.ApiKeyResolver2;
import app.environment2.Environment;

import s1.p;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

import kotlin.jvm.functions.Function1;

import app.hours.AvailableRange;
import app.hours.TimescopeMapper;

import x1.u_2;

import y0.j_2;
import y0.v_2;

/**
 * Holds no instance fields, so every instance, including the five static ones below, behaves the
 * same; the interface methods near the end are the only instance behaviour besides
 * isMainThreadOrDevice.
 */
public final class AppHelpers implements io.reactivex.functions.BiFunction, KindedEvent, ApiKeyResolver2, q9.d_2, s6.g_2, c2_2, k7.c_2 {

    public AppHelpers() {
    }

    /**
     * Returns true without checking the thread when Build.FINGERPRINT is null or empty; otherwise
     * true only when the calling thread's looper is the main looper, so a background thread with a
     * populated fingerprint gets false.
     */
    public boolean isMainThreadOrDevice() {
        String FINGERPRINT = Build.FINGERPRINT;
        if (FINGERPRINT != null && FINGERPRINT.length() != 0) {
            return kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
        }
        return true;
    }

    /**
     * When the handler succeeds, the given exception (possibly null) comes back unchanged. When it
     * throws and there is no earlier exception, or the earlier one's cause is that same throwable,
     * a fresh exception naming obj wraps it. Otherwise the throwable is passed with the earlier
     * exception to androidx.navigation.s_2.v, and the earlier exception is returned.
     */
    public static final UndeliveredElementException callUndeliveredHandler(Function1 onUndeliveredElement, Object obj, UndeliveredElementException undeliveredElementException) {
        try {
            onUndeliveredElement.invoke(obj);
        } catch (Throwable throwable) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == throwable) {
                return new UndeliveredElementException(kotlin.jvm.internal.Intrinsics.stringPlus("Exception in undelivered element handler for ", obj), throwable);
            }
            androidx.navigation.s_2.v(undeliveredElementException, throwable);
        }
        return undeliveredElementException;
    }

    /**
     * Resolves the root first with findRootNode, then hands root and coordinates to k1.k_2.a_2.a
     * with false as the flag argument.
     */
    public static final x0.d_2 getLocalBounds(k1.k_2 coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "<this>");
        return k1.k_2.a_2.a(findRootNode(coordinates), coordinates, false, 2, null);
    }

    /**
     * Two null references count as equal through the identity check; exactly one null, or
     * differing lengths, give false before any byte is compared.
     */
    public static boolean bytesEqual(byte[] first, byte[] second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first.length != second.length) {
            return false;
        }
        for (int index = 0; index != first.length; index++) {
            if (first[index] != second[index]) {
                return false;
            }
        }
        return true;
    }

    public static final x0.d_2 findBounds(k1.k_2 coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "<this>");
        x0.d_2 bounds;
        s_2 modifierBoundsPlaceable = (s_2) coordinates;
        k1.k_2 modifier = modifierBoundsPlaceable.R();
        // Only a non-null R() result leads to l0, which is called with the original coordinates
        // and true.
        if (modifier == null) {
            bounds = null;
        } else {
            bounds = ((s_2) modifier).l0(coordinates, true);
        }
        // Without a parent, fall back to the node's own size at the origin.
        return bounds == null ? new x0.d_2(0.0f, 0.0f, (int) (modifierBoundsPlaceable.c >> 32), i_2.b(modifierBoundsPlaceable.c)) : bounds;
    }

    /**
     * The result depends only on o0 applied to the constant x0.c_2.c; the argument is null-checked
     * first.
     */
    public static final long getIntrinsicSize(k1.k_2 coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "<this>");
        x0.c_2.a_2 CallStatus = x0.c_2.b;
        long origin = x0.c_2.c;
        return coordinates.o0(origin);
    }

    /**
     * defaultsMask bit 4 forces config to 0 and bit 8 turns on alpha. For example, a mask of 12
     * gives config 0 with alpha. On API 26 and later the color space goes to j_2.a.a; below that
     * the platform createBitmap is used, alpha is set afterwards and the color space is not passed
     * on. Either result is wrapped in y0.d_2.
     */
    public static v_2 createBitmap2(int width, int height, int config, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            config = 0;
        }

        boolean hasAlpha = (defaultsMask & 8) != 0;
        z0.i_2 colorSpace;
        if ((defaultsMask & 0x10) != 0) {
            z0.d_2 colorSpaces = z0.d_2.a_5;
            colorSpace = z0.d_2.d;
        } else {
            colorSpace = z0.d_2.d;
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");

        Bitmap.Config bitmapConfig = y0.e_2.b(config);
        Bitmap CallStatus = null;
        if (Build.VERSION.SDK_INT >= 26) {
            CallStatus = j_2.a.a(width, height, config, hasAlpha, colorSpace);
        } else {
            CallStatus = Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(CallStatus, "createBitmap(\n          \u2026   bitmapConfig\n        )");
            CallStatus.setHasAlpha(hasAlpha);
        }
        return new y0.d_2(CallStatus);
    }

    /**
     * False only when the packed value equals the sentinel x0.c_2.e; every other bit pattern
     * counts as specified.
     */
    public static final boolean isSpecified(long packedOffset) {
        x0.c_2.a_2 CallStatus = x0.c_2.b;
        if (packedOffset != x0.c_2.e) {
            return true;
        }
        return false;
    }

    /**
     * Both halves, read through x0.c_2.c and x0.c_2.d, must be neither infinite nor NaN; the
     * second half is checked only after the first passes.
     */
    public static final boolean isFinite(long packedOffset) {
        boolean CallStatus = false;
        if (!(Float.isInfinite(x0.c_2.c(packedOffset)) || Float.isNaN(x0.c_2.c(packedOffset)))) {
            float y0 = x0.c_2.d(packedOffset);
            if (!(Float.isInfinite(y0) || Float.isNaN(y0))) {
                CallStatus = true;
            }
        }
        return CallStatus;
    }

    /**
     * Never returns normally, so callers can use it as an unconditional failure branch.
     */
    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier".toString());
    }

    /**
     * Counts set bits of a three-bit value: 1, 2 or 4 give 1, while 3, 5 or 6 give 2. 7 and any
     * other nonzero input fall to 3, including negatives from a sign-extended shift.
     */
    public static final int getNodeKind(int kindBits) {
        if (kindBits == 0) {
            return 0;
        }

        int kind = 1;
        if (kindBits != 1 && kindBits != 2 && kindBits != 4) {
            kind = kindBits == 3 || kindBits == 5 || kindBits == 6 ? 2 : 3;
        }
        return kind;
    }

    /**
     * The min check runs first, so when min exceeds max a low value returns min. clamp(5, 0, 3)
     * returns 3 and clamp(-1, 0, 3) returns 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Always allocates 32 slots with only slot 0 filled; the rest stay null.
     */
    public static final Object[] newSlotArray(Object obj) {
        Object[] slots = new Object[32];
        slots[0] = obj;
        return slots;
    }

    // Group data is stored as five ints per group.
    public static final boolean isNodeMarked(int[] groups, int index) {
        // In each entry, int 1 packs flag bits 28, 29 and 30 above a 27-bit data index. Ints 2, 3
        // and 4 hold location, aux and anchor. Bit 28 is tested here.
        return (groups[(index * 5) + 1] & 268435456) != 0;
    }

    public static final boolean isNodeHidden(int[] groups, int index) {
        // Tests bit 29 of the entry's int 1.
        return (groups[(index * 5) + 1] & 536870912) != 0;
    }

    public static final boolean isNodeRemoved(int[] groups, int index) {
        // Tests bit 30 of the entry's int 1.
        return (groups[(index * 5) + 1] & 1073741824) != 0;
    }

    public static final int getNodeDataIndex(int[] groups, int index) {
        // Masks with 2^27 - 1, so only the low 27 bits come back and the flag bits are dropped.
        return groups[(index * 5) + 1] & 134217727;
    }

    public static final int getNodeSize(int[] groups, int index) {
        // Adds the entry's int 4 to the bit count of int 1's bits 28 and up. For example, with
        // flags 0x30000000 the shift gives 3, getNodeKind adds 2, and an int 4 of 10 gives 12. If
        // bit 31 is set the shift is negative and 3 is added.
        return (groups[(index * 5) + 4] + getNodeKind(groups[(index * 5) + 1] >> 28));
    }

    public static final void setNodeDataIndex(int[] groups, int index, int value) {
        // Accepts 0 through 134217726 only, one below the mask, so the largest 27-bit value is
        // rejected too; failing values throw IllegalArgumentException and leave the array
        // untouched.
        if (value >= 0 && value < 134217727) {
            int slot = (index * 5) + 1;
            // Keeps the top five bits (mask 0xF8000000) and replaces the rest. Flags 0x30000000
            // with value 7 become 0x30000007.
            groups[slot] = (groups[slot] & (-134217728)) | value;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final int getNodeLocation(int[] groups, int index) {
        // Location is stored and returned as is, with no range check in either direction.
        return groups[(index * 5) + 2];
    }

    public static final void setNodeLocation(int[] groups, int index, int value) {
        groups[(index * 5) + 2] = value;
    }

    public static final int getNodeAux(int[] groups, int index) {
        return groups[(index * 5) + 3];
    }

    public static final void setNodeAux(int[] groups, int index, int value) {
        // Negative aux values throw IllegalArgumentException; zero is allowed.
        if (value >= 0) {
            groups[(index * 5) + 3] = value;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static final int getNodeAnchor(int[] groups, int index) {
        // Reads the same int that getNodeSize adds to its bit count, so changing the anchor also
        // changes the reported size.
        return groups[(index * 5) + 4];
    }

    public static final void setNodeAnchor(int[] groups, int index, int value) {
        groups[(index * 5) + 4] = value;
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // A null on either side throws before the pair is built.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
        return new kotlin.Pair<>(t1, t2);
    }

    public static final int findInsertIndex(ArrayList anchors, int location, int effectiveSize) {
        // A hit returns its index. A miss result -(low+1) becomes the insertion point low: -3
        // gives Length -2 and a return of 2. Every return value is therefore non-negative.
        int binarySearchIndex = binarySearchIndex(anchors, location, effectiveSize);
        int Length = 0;
        if (binarySearchIndex >= 0) {
            return binarySearchIndex;
        }
        Length = binarySearchIndex + 1;

        return -Length;
    }

    /**
     * anchors must be sorted by effective location for the halving to work. A negative location is
     * measured back from effectiveSize, so -2 with size 10 compares as 8.
     */
    public static final int binarySearchIndex(ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int size = anchors.size() - 1;

        while (low <= size) {
            int mid = (low + size) >>> 1;
            h0.c_2 anchor = (h0.c_2) anchors.get(mid);
            int anchorLocation = anchor.a;
            if (anchorLocation < 0) {
                anchorLocation += effectiveSize;
            }
            int comparison = kotlin.jvm.internal.Intrinsics.compare(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                size = mid - 1;
            }
        }
        // The insertion point is encoded as -(low+1) so that a miss is always negative, even at
        // index 0.
        return -(low + 1);
    }

    public static final long packDouble(double value) {
        // The double is first narrowed to float, so precision beyond float is lost before packing.
        return packLongFloat(4294967296L, (float) value);
    }

    public static final long packInt(int value) {
        return packLongFloat(4294967296L, value);
    }

    public static final long packLongFloat(long type, float value) {
        // The low 32 bits take the float's bits, masked so a negative float cannot spill into
        // type. packInt(3) gives 0x0000000140400000.
        long floatToIntBits = type | (Float.floatToIntBits(value) & 4294967295L);
        e2.k_2.a_2 CallStatus = e2.k_2.b;
        return floatToIntBits;
    }

    public static final boolean isPackedZero(long packedValue) {
        // True only when e2.k_2.b reports 0 for the packed value.
        if (e2.k_2.b(packedValue) == 0L) {
            return true;
        }
        return false;
    }

    public static final long packFloatAndFlag(float value, boolean flag) {
        // The float occupies the high 32 bits and the flag bit 0. (2.0f, true) gives
        // 0x4000000000000001.
        return (flag ? 1L : 0L) | ((long) Float.floatToIntBits(value) << 32);
    }

    public static final h0.o_2 getRecomposer(h0.g_2 composer) {
        // The f call with its fixed key and the later K call bracket the read and must stay paired
        // in this order.
        composer.f(-1359197906);
        h0.o_2 context = composer.I();
        composer.K();
        return context;
    }

    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        // Puts x in the high half and y in the low half. The mask stops a negative y from
        // sign-extending over x: y = -0.0f has bits 0x80000000, which without the mask would fill
        // the upper 32 bits.
        long packed = Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
        x0.c_2.a_2 companion = x0.c_2.b;
        return packed;
    }

    public static final long packIntAsLong(int value) {
        g1.a_2.a_3 companion = g1.a_2.a;
        // The value goes to the high half and the low half is always zero, so 5 becomes
        // 0x0000000500000000.
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    public static final z.o_2 rememberStateHolder(h0.g_2 composer) {
        // The two f calls are matched by the two K calls further down; dropping either K leaves
        // the brackets unbalanced.
        composer.f(-1458691983);
        composer.f(-3687241);
        Object remembered = composer.g();
        // A new holder is built and passed to G only when g() yields the sentinel h0.g_2.a_2.b;
        // any other stored value is cast and returned.
        if (remembered == h0.g_2.a_2.b) {
            remembered = new z.o_2();
            composer.G(remembered);
        }
        composer.K();
        z.o_2 holder = (z.o_2) remembered;
        composer.K();
        return holder;
    }

    public static final s1.a_2 getSelectedText(u_2 textFieldValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        s1.a_2 text = textFieldValue.a_5;
        long selection = textFieldValue.b_5;
        Objects.requireNonNull(text);
        // The slice runs from p.g(selection) to p.f(selection) of the text.
        return text.subSequence(p.g(selection), p.f(selection));
    }

    public static final s1.a_2 getTextAfter(u_2 textFieldValue, int maxChars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        // The slice starts at p.f of the selection and its end is clamped to the text length: with
        // p.f at 8, maxChars 5 and length 10 it covers 8 to 10.
        return textFieldValue.a_5.subSequence(p.f(textFieldValue.b_5), Math.min(p.f(textFieldValue.b_5) + maxChars, textFieldValue.a_5.a.length()));
    }

    public static final s1.a_2 getTextBefore(u_2 textFieldValue, int maxChars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        // The start is clamped at zero: with p.g at 3 and maxChars 5 the slice covers 0 to 3.
        return textFieldValue.a_5.subSequence(Math.max(0, p.g(textFieldValue.b_5) - maxChars), p.g(textFieldValue.b_5));
    }

    public static final k1.k_2 findRootNode(k1.k_2 coordinates) {
        s_2 database;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "<this>");
        // Climbs R() links to the last non-null node. If that node is an s_2 it then follows the
        // f_4 chain to its end; otherwise the top of the R() chain is returned.
        k1.k_2 findRootNode = coordinates;
        k1.k_2 parent = coordinates.R();

        while (parent != null) {
            findRootNode = parent;
            parent = findRootNode.R();
        }
        s_2 parent2 = findRootNode instanceof s_2 ? (s_2) findRootNode : null;
        if (parent2 == null) {
            return findRootNode;
        }

        database = parent2.f_4;

        while (database != null) {
            parent2 = database;
            database = database.f_4;
        }
        return parent2;
    }

    public static int hashCode(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int length = bytes.length;
        // Seeds the hash with length + 1, so an empty array hashes to 1, distinct from null's 0.
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            // Walks from the last byte to the first, using the signed byte value: [1] gives 2 *
            // 257 XOR 1 = 515.
            hash = (hash * 257) ^ bytes[length];
        }
    }

    public static final boolean isDeliveryTrackable(CompletedOrder order, boolean trackWithoutStatusUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        // Requires a delivery fulfillment with a delivery address id; the status URL or
        // trackWithoutStatusUrl then decides.
        if (order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY && order.getConveyance().getDeliveryAddressId() != null) {
            CharSequence deliveryStatusUrl = order.getDeliveryStatusUrl();
            if ((deliveryStatusUrl != null && deliveryStatusUrl.length() != 0) || trackWithoutStatusUrl) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isOpenCheck(boolean enabled, Long timestamp, List timeScopes, String storeTimeZone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeScopes, "timeScopes");
        // A disabled check reports open regardless of schedules or time.
        if (!enabled) {
            return true;
        }

        // A null timestamp means the current time is checked.
        boolean CallStatus = timestamp != null ? isOpenAt(timeScopes, new Date(timestamp.longValue()), storeTimeZone) : isOpenAt(timeScopes, new Date(), storeTimeZone);
        return CallStatus;
    }

    public static final boolean isOpenAt(List list, Date date, String str) {
        TimeZone timeZone;

        // A null zone id falls back to the device default zone.
        if (str == null || (timeZone = TimeZone.getTimeZone(str)) == null) {
            timeZone = TimeZone.getDefault();
        }
        if (!list.isEmpty()) {
            // Each timescope is mapped into an AvailableRange in the store zone before any
            // matching, so day and time comparisons below use that zone.
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj : list) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "timeZone");
                arrayList.add(new TimescopeMapper(timeZone).map((Timescope) obj));
            }
            if (!arrayList.isEmpty()) {
                Iterator iterator = arrayList.iterator();

                while (iterator.hasNext()) {
                    AvailableRange timescopeAvailability = (AvailableRange) iterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "timeZone");
                    Objects.requireNonNull(timescopeAvailability);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
                    long time = timescopeAvailability.dateRange.start.getTime();
                    long time2 = timescopeAvailability.dateRange.end.getTime();
                    long time3 = date.getTime();
                    boolean CallStatus = false;
                    // Both date bounds are inclusive, so an instant equal to the range end still
                    // matches.
                    if (time <= time3 && time3 <= time2) {
                        CallStatus = true;
                    }
                    if (CallStatus) {
                        // The day of week is computed in the store zone, not the device zone. If
                        // SATURDAY is the highest value and SUNDAY the lowest, a Friday to Monday
                        // range covers Friday, Saturday, Sunday and Monday.
                        int dayOfWeek = Day.Companion.fromDate(date, timeZone).getDayOfWeek();
                        int dayOfWeek2 = timescopeAvailability.dayRange.start.getDayOfWeek();
                        int dayOfWeek3 = timescopeAvailability.dayRange.end.getDayOfWeek();
                        // A day range may wrap around the end of the week.
                        if (dayOfWeek2 <= dayOfWeek3 ? (dayOfWeek2 <= dayOfWeek && dayOfWeek <= dayOfWeek3) : ((dayOfWeek2 <= dayOfWeek && dayOfWeek <= Day.SATURDAY.getDayOfWeek()) || (Day.SUNDAY.getDayOfWeek() <= dayOfWeek && dayOfWeek <= dayOfWeek3))) {
                            TimeOfDay fromDate = timescopeAvailability.timeRange.getOpensAt();
                            TimeOfDay closesAt = timescopeAvailability.timeRange.getClosesAt();
                            TimeOfDay timeOfDay = TimeOfDay.Companion.fromDate(date, timeZone);
                            // The opening and closing times both count as open: a time equal to
                            // closesAt passes.
                            if (timeOfDay.compareTo(fromDate) < 0 || timeOfDay.compareTo(closesAt) > 0) {
                                CallStatus = false;
                            } else {
                                CallStatus = true;
                            }
                            if (CallStatus) {
                                return true;
                            }
                        } else {
                            // A day outside the range skips to the next scope without checking
                            // times.
                            continue;
                        }
                    }
                }
            }
            // Scopes exist but none matched date, day and time together.
            return false;
        }
        // An empty schedule means the store is treated as always open.
        return true;
    }

    /**
     * Joins the parts with a bullet character. A body with unknown length (-1) and no type still
     * adds both fields, since -1 is not zero, and prints the type as null.
     */
    public static final String describeRequest(Request request) {
        String method = request.method();
        HttpUrl url = request.url();
        RequestBody body = request.body();

        if (body == null) {
            return method + "\u2022" + url;
        }

        long contentLength = 0L;
        try {
            // An IOException while reading the length leaves it at 0, so the body parts may then
            // be omitted.
            contentLength = body.contentLength();
        } catch (IOException unused) {
        }

        MediaType contentType = body.contentType();
        if (contentType != null || contentLength != 0L) {
            return method + "\u2022" + url + "\u2022" + contentLength + "\u2022" + contentType;
        }
        return method + "\u2022" + url;
    }

    /**
     * Holds the same single attribute as nameAttrsAlt.
     */
    public static final int[] nameAttrs = {android.R.attr.name};

    public static final int[] nameAttrsAlt = {android.R.attr.name};

    public static final int[] navHostAttrs = {com.kurejuicebar.kurejuicebar.android.app.R.attr.defaultNavHost};

    /**
     * If passed to obtainStyledAttributes, values come back at these positions, so the order of
     * entries here is part of how they are read.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};

    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};

    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};

    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};

    /**
     * Written only inside the synchronized getCachedClassLoader; a null result is not cached, so
     * the next call tries again.
     */
    public static volatile ClassLoader cachedClassLoader;

    /**
     * Set by loadContextClassLoader from findOrCreateLoaderThread and reused afterwards.
     */
    public static volatile Thread loaderThread;

    /**
     * Five separate instances; with no instance state they are interchangeable.
     */
    public static final AppHelpers emptyInstance = new AppHelpers();

    public static final AppHelpers defaultInstance = new AppHelpers();

    public static final AppHelpers sharedInstance = new AppHelpers();

    public static final AppHelpers placeholderInstance = new AppHelpers();

    public static final AppHelpers fallbackInstance = new AppHelpers();

    public static final long computeSelectionRange(int offset, int length, boolean isStartHandle, boolean isReversed) {
        // Empty text collapses to the offset. At offset 0 the range is (1, 0) for the start handle
        // and (0, 1) otherwise. At the end with length 5 the range is (4, 5) or (5, 4).
        if (length == 0) {
            return androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
        }
        if (offset == 0) {
            return isStartHandle ? androidx.compose.ui.text.TextRangeKt.TextRange(1, 0) : androidx.compose.ui.text.TextRangeKt.TextRange(0, 1);
        }
        if (offset == length) {
            return isStartHandle ? androidx.compose.ui.text.TextRangeKt.TextRange(length - 1, length) : androidx.compose.ui.text.TextRangeKt.TextRange(length, length - 1);
        }
        // In the middle, at offset 2, the start handle gives (1, 2), or (3, 2) when reversed; the
        // other handle gives (2, 3), or (2, 1) when reversed.
        return isStartHandle ? !isReversed ? androidx.compose.ui.text.TextRangeKt.TextRange(offset - 1, offset) : androidx.compose.ui.text.TextRangeKt.TextRange(offset + 1, offset)
                : !isReversed ? androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset + 1) : androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset - 1);
    }

    public static final x0_2 getCurrentRecomposeScope(h0.g_2 composer) {
        // A missing scope throws IllegalStateException; a found one is passed to t before it is
        // returned.
        x0_2 scope = composer.b();
        if (scope == null) {
            throw new IllegalStateException("no recompose scope found".toString());
        }
        composer.t(scope);
        return scope;
    }

    public static final ScheduledFuture scheduleSafely(ScheduledExecutorService service, String operationName, long delayMs, Runnable runnable) {
        // The delay is always treated as milliseconds.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "runnable");
        ScheduledFuture future;
        try {
            future = service.schedule(runnable, delayMs, unit);
        } catch (RejectedExecutionException e) {
            e9.g_2 logger = w7.b_2.a;
            c9.f_2.b_2 level = c9.f_2.b_2.ERROR;
            List targets = kotlin.collections.CollectionsKt.listOf(new c9.f_2.c_2[]{c9.f_2.c_2.MAINTAINER, c9.f_2.c_2.TELEMETRY});
            // With operationName "upload", the message reads "Unable to schedule upload task on
            // the executor".
            String message = String.format(Locale.US, "Unable to schedule %s task on the executor",
                    Arrays.copyOf(new Object[]{operationName}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(locale, this, *args)");
            logger.a(level, targets, message, e);
            future = null;
        }
        return future;
    }

    public static final DomainState.Content createContentState(AppConstantsLoader.State.Loaded constants, PaymentMethodsUseCase.State.Loaded paymentMethods, BalanceSource.State.Loaded balance) {
        // Builds content from all three loaded states; the trailing int argument differs from the
        // variant below.
        return new DomainState.Content(constants.value.allowMultipleCreditCards(), constants.value.getCustomAttributes(), paymentMethods.value, balance.value, 74);
    }

    public static final DomainState.Content createContentStateWithoutPaymentMethods(AppConstantsLoader.State.Loaded constants, BalanceSource.State.Loaded balance) {
        // Same as createContentState but passes null in place of payment methods, with its own
        // trailing int.
        return new DomainState.Content(constants.value.allowMultipleCreditCards(), constants.value.getCustomAttributes(), null, balance.value, 90);
    }

    public static synchronized ClassLoader getCachedClassLoader() {
        // Synchronized on the class, so concurrent first calls load at most once per successful
        // result.
        if (cachedClassLoader == null) {
            cachedClassLoader = loadContextClassLoader();
        }
        return cachedClassLoader;
    }

    public static synchronized ClassLoader loadContextClassLoader() {
        Thread thread = loaderThread;
        ClassLoader loader = null;
        // Only an unset loaderThread triggers a lookup; if none can be found or created, null is
        // returned and nothing is cached.
        if (thread == null) {
            loaderThread = findOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }
        // Locks on the thread object while reading its context class loader; a SecurityException
        // leaves the result null.
        synchronized (loaderThread) {
            try {
                loader = loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                String message = String.valueOf(e.getMessage());
                if (message.length() != 0) {
                    "Failed to get thread context classloader ".concat(message);
                }
            }
        }
        return loader;
    }

    public static synchronized Thread findOrCreateLoaderThread() {
        // Uses the thread group of the main looper's thread; without one, no thread is looked up
        // and null is returned.
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainGroup == null) {
            return null;
        }
        Thread thread = null;
        // Locking on Void.class serializes this lookup with every other piece of code that locks
        // the same class.
        synchronized (Void.class) {
            try {
                int activeGroupCount = mainGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                mainGroup.enumerate(groups);
                ThreadGroup group = null;
                for (int index = 0; index < activeGroupCount; index++) {
                    // Searches the child groups for one named "dynamiteLoader" and creates it
                    // under the main group if none is found.
                    if ("dynamiteLoader".equals(groups[index].getName())) {
                        group = groups[index];
                        break;
                    }
                }
                if (group == null) {
                    group = new ThreadGroup(mainGroup, "dynamiteLoader");
                }
                int activeCount = group.activeCount();
                Thread[] threads = new Thread[activeCount];
                group.enumerate(threads);
                for (int index = 0; index < activeCount; index++) {
                    // Reuses an existing thread in that group with the fixed name before starting
                    // a new one.
                    if ("GmsDynamite".equals(threads[index].getName())) {
                        thread = threads[index];
                        break;
                    }
                }
                // No loader thread yet: start one without a context class loader.
                if (thread == null) {
                    thread = new a_2(group);
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            } catch (SecurityException e) {
                String message = String.valueOf(e.getMessage());
                if (message.length() != 0) {
                    "Failed to enumerate thread/threadgroup ".concat(message);
                }
            }
        }
        return thread;
    }

    public static final Object[] insertPairAt(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        // Copies the prefix before index, then shifts the rest up by two and writes the pair. [a,
        // b] at index 1 becomes [a, first, second, b].
        kotlin.collections.ArraysKt.copyInto$default(array, result, 0, 0, index, 6, null);
        kotlin.collections.ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final Object[] removePairAt(Object[] array, int index) {
        // Drops the elements at index and index + 1: [a, b, c, d] at index 1 becomes [a, d].
        Object[] result = new Object[array.length - 2];
        kotlin.collections.ArraysKt.copyInto$default(array, result, 0, 0, index, 6, null);
        kotlin.collections.ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    public static final Object[] removeAt(Object[] array, int index) {
        // Drops one element: [a, b, c] at index 1 becomes [a, c].
        Object[] result = new Object[array.length - 1];
        kotlin.collections.ArraysKt.copyInto$default(array, result, 0, 0, index, 6, null);
        kotlin.collections.ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    @Override
    public int getEncryptionKeyResId(Environment environment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(environment, "environment");
        // Maps ordinals 0 to 3 to the production, qa, sandbox and staging key strings; any further
        // ordinal throws NoWhenBranchMatchedException, so a new environment needs its own branch
        // here.
        int ordinal = environment.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    resId = com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_braintree_clientside_encryption_key_staging;
                } else {
                    resId = com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_braintree_clientside_encryption_key_sandbox;
                }
            } else {
                resId = com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_braintree_clientside_encryption_key_qa;
            }
        } else {
            resId = com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_braintree_clientside_encryption_key_production;
        }
        return resId;
    }

    @Override
    public String serialize(Object item) {
        // Any item that is not a d9.g_2 fails this cast with ClassCastException.
        d9.g_2 model = (d9.g_2) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        JsonObject object = new JsonObject();
        String id = model.a;
        // A null id, name or email is left out of the JSON instead of being written as null.
        if (id != null) {
            object.addProperty("id", id);
        }
        String name = model.b;
        if (name != null) {
            object.addProperty("name", name);
        }
        String email = model.c;
        if (email != null) {
            object.addProperty("email", email);
        }
        for (Map.Entry<String, Object> entry : model.d.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Reserved keys are not copied from the additional properties.
            if (!kotlin.collections.ArraysKt.contains(d9.g_2.f, key)) {
                // Extra values are converted by m2.d_2.m0 and added after the fixed fields.
                object.add(key, m2.d_2.m0(value));
            }
        }
        String json = object.getAsJsonObject().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "model.toJson().asJsonObject.toString()");
        return json;
    }

    @Override
    public Object zza() {
        d2_2 flagValue = e2_2.c;
        // Delegates on every call to u9_2.b.zza().e() without caching the result.
        return u9_2.b.zza().e();
    }

    @Override
    public String a() {
        // Returns a fixed label.
        return "check registration started";
    }

    @Override
    public void f() {
    }

    @Override
    public int g() {
        // Always returns 1.
        return 1;
    }

    @Override
    public Map k() {
        // Always returns null, so callers must not iterate it without a null check.
        return null;
    }
}
