/*
 * Collects unrelated helpers: index and range checks with descriptive exception messages, map
 * camera updates built through the static cameraUpdateFactory, navigation intent builders,
 * focus-tree searches, text line and hex-digit helpers, Rx error routing and date checks for
 * locations. The camera helpers need cameraUpdateFactory assigned before their first call, and
 * they rethrow RemoteException as the unchecked RuntimeRemoteException. Every field is static, so
 * instances carry no state; each interface method does one small job, such as turning two home
 * status values into an indicator state. isClosed relies on isSameDay, which compares getYear and
 * getDayOfYear results, each date in its own zone.
 */
package app.text;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.FrameLayout;

import app.animation.AnimatedVector;
import app.animation.VectorizedSpec;
import app.common.Checks;
import app.coroutines.context.Symbol;
import app.evaluator.ArgumentChecks;
import app.evaluator.FeatureFlags;
import app.evaluator.FunctionValue;
import app.evaluator.ObjectValue;
import app.evaluator.StringValue;
import app.evaluator.Value;
import app.format.LenientFormatter;
import app.geometry.Bounds;
import app.geometry.PointOffset;
import app.graphics.DrawCanvas;
import app.helpers.AppHelpers;
import app.home.PrimaryStatusSource;
import app.home.SecondaryStatusSource;
import app.home.ui.HomeIndicator;
import app.interpreter.Interpreter;
import kotlin.jvm.functions.Function1;
import app.legacyrx.PluginRegistry;
import app.maps.MapCameraUpdate;
import app.maps.delegate.CameraUpdateFactoryDelegate;
import app.mapsupport.MapsInitializerState;
import app.measurement.FlagRegistry;
import app.measurement.Flags;
import app.navigation.IntentFactory;
import app.navigation.NavigationExtras;
import app.navigation.NavigationFlow;
import app.node.FocusNode;
import app.prefs.PreferenceReader;
import app.reactive.Observable;
import app.reactive.Single;
import app.reactive.functions.Function;
import app.reactive.operators.ErrorReturnSingle;
import app.reactive.plugins.AssemblyHooks;
import kotlin.jvm.internal.Intrinsics;
import app.settings.TimestampKey;
import app.sizes.SizeHelpers;
import app.textlayout.Paragraphs;
import app.textlayout.TextLayout;
import app.textlayout.TextStyleSpec;
import app.unit.PackedSize;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.ixletra.ViewableOrderJsonFactory;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import io.reactivex.exceptions.CompositeException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

public final class AppUtils implements app.resolve.Resolver, util.func.Function1, app.callback.Callback,
        app.reactive.functions.Function2, app.analytics.ScreenEvent, ui.style.StyleProvider, app.measurement.Supplier {
    public static final AppUtils INSTANCE = new AppUtils();
    public static final Symbol NONE_STATE = new Symbol("NONE");
    public static final Symbol PENDING_STATE = new Symbol("PENDING");
    /**
     * Index i gives the lower-case digit for value i, 0 to 15; hexDigitValue goes the other way
     * and also accepts upper case.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final AppUtils DEFAULT_INSTANCE = new AppUtils();
    public static final AppUtils COMMON_INSTANCE = new AppUtils();
    public static volatile Function sharedInstance;
    public static MapsInitializerState mapsInitializer;
    /**
     * Must be assigned before zoomTo or any of the new camera helpers runs; getCameraUpdateFactory
     * passes it through Checks.checkNotNull with an initialization message.
     */
    public static CameraUpdateFactoryDelegate cameraUpdateFactory;

    public AppUtils() {
    }

    /**
     * The context is only null-checked and not kept, so this builds the same stateless object as
     * the no-argument constructor.
     */
    public AppUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Wraps the Single in an ErrorReturnSingle whose handler is built from resumeFunction, so an
     * upstream error becomes whatever that handler returns. The wrapper goes through
     * AssemblyHooks.onAssembly and that result is returned; only resumeFunction is null-checked.
     */
    public static final Single onErrorResumeSingle(Single single, Function1 resumeFunction) {
        Intrinsics.checkNotNullParameter(resumeFunction, "resumeFunction");
        com.meldelia.levelup.core.net.api.h_2 handler = new com.meldelia.levelup.core.net.api.h_2(resumeFunction, 0);
        Single result = AssemblyHooks.onAssembly(new ErrorReturnSingle<>(single, handler));
        Intrinsics.checkNotNullExpressionValue(result, "this.onErrorReturn { han…row(it, resumeFunction) }");
        return result;
    }

    /**
     * Same idea for Observable, but it uses the observable's own onErrorReturn and has no explicit
     * AssemblyHooks step.
     */
    public static final Observable onErrorResumeObservable(Observable observable, Function1 resumeFunction) {
        Intrinsics.checkNotNullParameter(resumeFunction, "resumeFunction");
        Observable result = observable.onErrorReturn(new com.meldelia.levelup.core.net.api.g_2(resumeFunction, 0));
        Intrinsics.checkNotNullExpressionValue(result, "this.onErrorReturn { han…row(it, resumeFunction) }");
        return result;
    }

    public static final void drawCameraLayer(DrawCanvas canvas, TextLayout layout) {
        // The packed size holds the width in its upper 32 bits; PackedSize.height reads the other
        // half.
        long size = layout.size;
        Paragraphs paragraphs = layout.paragraph;
        float width = (int) (size >> 32);
        float paragraphWidth = paragraphs.width;
        // Clip to the layout size when the text does not fit and the overflow mode asks for clipping.
        boolean clip = (width < paragraphWidth || paragraphs.didExceedMaxLines
                || PackedSize.height(size) < layout.paragraph.height)
                && layout.layoutInput.overflow == 1;
        if (clip) {
            long clipSize = layout.size;
            float height = PackedSize.height(clipSize);
            // The clip rectangle starts at the origin and spans the layout's width and height. For
            // example, a 100-wide layout whose paragraph is 120 wide is clipped at x = 100 when
            // overflow is 1.
            Bounds bounds = AppHelpers.rectFromOffsetAndSize(PointOffset.ZERO,
                    SizeHelpers.packSize((int) (clipSize >> 32), height));
            // save is paired with the restore in the finally block, so the canvas state is
            // restored even if paint throws.
            canvas.save();
            canvas.clipRect(bounds, 1);
        }
        try {
            Paragraphs target = layout.paragraph;
            TextStyleSpec style = layout.layoutInput.style;
            target.paint(canvas, style.color, style.shadow, style.textDecoration);
        } finally {
            if (clip) {
                canvas.restore();
            }
        }
    }

    public static final FrameLayout.LayoutParams createCenteredLayoutParams(int width, int height) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = 17;
        return layoutParams;
    }

    /**
     * Each camera helper fetches the factory, wraps the delegate's result in a MapCameraUpdate,
     * and converts RemoteException into RuntimeRemoteException so callers need no
     * checked-exception handling.
     */
    public static MapCameraUpdate zoomTo(float zoom) {
        try {
            return new MapCameraUpdate(getCameraUpdateFactory().zoomTo(zoom));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns index when 0 <= index < size; otherwise it throws. A negative index is reported
     * first; a non-negative index with a negative size throws IllegalArgumentException instead.
     * Example: index 5, size 3 gives IndexOutOfBoundsException with the "must be less than size"
     * message.
     */
    public static int checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = LenientFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The target is cast to StringValue, so a non-string method name ends in ClassCastException.
     * An own member with that name wins: it must be a FunctionValue and is called with the
     * interpreter and the argument list as given.
     */
    public static Value invokeMethod(ObjectValue object, Value target, Interpreter interpreter, List arguments) {
        StringValue name = (StringValue) target;
        if (object.has(name.value)) {
            Value member = object.get(name.value);
            if (!(member instanceof FunctionValue)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name.value));
            }
            return ((FunctionValue) member).call(interpreter, arguments);
        }
        // With no such member, hasOwnProperty is the only built-in, so an object member of that
        // name shadows it.
        if (!"hasOwnProperty".equals(name.value)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", name.value));
        }
        // The argument count is checked against 1; that argument is then evaluated and its string
        // form is the key tested with has.
        ArgumentChecks.checkCount("hasOwnProperty", 1, arguments);
        if (object.has(interpreter.evaluate((Value) arguments.get(0)).stringValue())) {
            return Value.TRUE;
        }
        return Value.FALSE;
    }

    public static CameraUpdateFactoryDelegate getCameraUpdateFactory() {
        CameraUpdateFactoryDelegate factory = AppUtils.cameraUpdateFactory;
        Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
        return factory;
    }

    /**
     * Reports the first broken rule in this order: start outside 0..size, then end outside
     * 0..size, then end before start. Example: start 2, end 1, size 5 passes both range checks and
     * gets the "must not be less than start index" message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? LenientFormatter.format("end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end), Integer.valueOf(start))
                    : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the message for one index outside 0..size; it throws IllegalArgumentException only
     * when the index is non-negative and size is negative.
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return LenientFormatter.format("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return LenientFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Unlike checkIndex, index == size is allowed here.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: fromIndex 3, toIndex 2, size 5 passes the first test and
     * then throws IllegalArgumentException.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * The factory may return null, which is passed back unchanged. Only non-root flows are stored
     * on the intent under NAVIGATION_FLOW_EXTRA_KEY; a root flow's intent carries no flow extra.
     */
    public static final Intent createIntent(IntentFactory factory, NavigationFlow flow) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intent intent = factory.createIntent(flow);
        if (intent != null) {
            if (!flow.isRoot()) {
                Intrinsics.checkNotNullExpressionValue(
                        intent.putExtra(NavigationExtras.NAVIGATION_FLOW_EXTRA_KEY, flow),
                        "putExtra(NAVIGATION_FLOW_EXTRA_KEY, flow)");
            }
        }
        return intent;
    }

    /**
     * Walks down by focus-state ordinal: 0 and 2 answer with the node itself, 1 and 4 recurse into
     * the focused child and give null if there is none, 3 and 5 give null. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static final FocusNode findActiveFocusNode(FocusNode node) {
        switch (node.getFocusState().ordinal()) {
            case 0:
            case 2:
                return node;
            case 1:
            case 4: {
                FocusNode child = node.getFocusedChild();
                if (child != null) {
                    return findActiveFocusNode(child);
                }
                return null;
            }
            case 3:
            case 5:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Climbs from the given node toward the root and returns the first node whose own state
     * ordinal is 1 and that still has a parent, so a root is never returned. Ordinals 0 and 2 to 5
     * keep climbing; others throw.
     */
    public static final FocusNode findActiveParent(FocusNode node) {
        FocusNode parent = node.getParent();
        if (parent == null) {
            return null;
        }
        int ordinal = node.getFocusState().ordinal();
        if (ordinal == 1) {
            return node;
        }
        if (ordinal != 0 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
            throw new NoWhenBranchMatchedException();
        }
        return findActiveParent(parent);
    }

    /**
     * Scans from offset + 1, so the character at offset itself is not examined, and returns the
     * next newline's index or the text length. Example: for a, b, newline, c, d and offset 0 the
     * scan finds the newline at 2.
     */
    public static final int findLineEnd(CharSequence text, int offset) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        int length = text.length();
        for (int index = offset + 1; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /**
     * A status with a resolution becomes ResolvableApiException, a subclass callers can use to
     * start that resolution; any other status becomes a plain ApiException.
     */
    public static ApiException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    public static long readStoredTime(Context context) {
        return PreferenceReader.readLong(context, new TimestampKey());
    }

    /**
     * The merchant name plus " - " is prefixed only in multi-merchant builds and only when
     * non-empty; then the location name is appended, or the street address if the name is empty.
     * TextUtils.isEmpty treats null as empty, so all-empty input yields an empty string. Example:
     * merchant Cafe with name Station gives "Cafe - Station".
     */
    public static String getLocationDisplayName(Location location, Context context) {
        boolean multiMerchant = context.getResources()
                .getBoolean(com.kurejuicebar.kurejuicebar.android.app.R.bool.levelup_is_multi_merchant_whitelabel);
        String name = "";
        if (multiMerchant && !TextUtils.isEmpty(location.getMerchantName())) {
            name = "".concat(location.getMerchantName() + " - ");
        }
        if (!TextUtils.isEmpty(location.getName())) {
            name = name.concat(location.getName());
        } else if (!TextUtils.isEmpty(location.getStreetAddress())) {
            name = name.concat(location.getStreetAddress());
        }
        return name;
    }

    // Hands API errors, or composite errors made only of API errors, to the handler; anything else is rethrown.
    public static final Object handleApiError(Throwable error, Function1 handler) {
        try {
            Object result;
            if (error instanceof com.meldelia.levelup.core.net.api.ApiException) {
                result = handler.invoke(error);
            } else {
                if (!(error instanceof CompositeException)) {
                    throw error;
                }
                CompositeException composite = (CompositeException) error;
                List<Throwable> exceptions = composite.getExceptions();
                Intrinsics.checkNotNullExpressionValue(exceptions, "error.exceptions");
                boolean allApiErrors = true;
                // An empty exception list leaves allApiErrors true, so the handler receives the
                // composite; a single non-API member sends the whole composite back to the caller.
                for (Throwable exception : exceptions) {
                    if (!(exception instanceof com.meldelia.levelup.core.net.api.ApiException)) {
                        allApiErrors = false;
                        break;
                    }
                }
                if (!allApiErrors) {
                    throw composite;
                }
                result = handler.invoke(composite);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including those raised by the handler and the rethrown originals,
            // leaves through sneakyThrow unchanged and unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null intents from the factory are dropped, so the list can be shorter than flows; an empty
     * flows array gives an empty list.
     */
    public static final List createIntents(IntentFactory factory, NavigationFlow... flows) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        Intrinsics.checkNotNullParameter(flows, "flows");
        List<Intent> list = new ArrayList<>();
        for (NavigationFlow flow : flows) {
            Intent intent = createIntent(factory, flow);
            if (intent != null) {
                list.add(intent);
            }
        }
        return list;
    }

    public static MapCameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        try {
            return new MapCameraUpdate(getCameraUpdateFactory().newCameraPosition(cameraPosition));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static MapCameraUpdate newLatLng(LatLng latLng) {
        try {
            return new MapCameraUpdate(getCameraUpdateFactory().newLatLng(latLng));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static MapCameraUpdate newLatLngBounds(LatLngBounds latLngBounds, int padding) {
        // The bounds argument is checked before the factory is fetched.
        Checks.checkNotNull(latLngBounds, "bounds must not be null");
        try {
            return new MapCameraUpdate(getCameraUpdateFactory().newLatLngBounds(latLngBounds, padding));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static MapCameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        Checks.checkNotNull(latLng, "latLng must not be null");
        try {
            return new MapCameraUpdate(getCameraUpdateFactory().newLatLngZoom(latLng, zoom));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * True only for a CLOSED or OPENING_SOON state, and then only when either date is null or the
     * two dates fall on different days. Example: CLOSED with both dates on the same day gives
     * false; any other state gives false whatever the dates.
     */
    public boolean isClosed(Date date, Date date2, Location.OpenState openState, String timeZoneId, String timeZoneId2) {
        Intrinsics.checkNotNullParameter(openState, "openState");
        return (openState == Location.OpenState.CLOSED || openState == Location.OpenState.OPENING_SOON)
                && (date == null || date2 == null || !isSameDay(date, date2, timeZoneId, timeZoneId2));
    }

    /**
     * Calendar.getInstance starts in the default zone; a non-null id replaces it, and
     * TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
     */
    public int getYear(Date date, String timeZoneId) {
        Calendar instance = Calendar.getInstance();
        if (timeZoneId != null) {
            instance.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
        instance.setTime(date);
        return instance.get(1);
    }

    /**
     * Requires PluginRegistry to have an error handler, failing with NullPointerException
     * otherwise, and returns the error unchanged without invoking that handler.
     */
    @Override
    public Object call(Object value) {
        Throwable error = (Throwable) value;
        Objects.requireNonNull(PluginRegistry.INSTANCE.getErrorHandler());
        return error;
    }

    /**
     * Primary Missing gives None; primary Present with secondary Missing gives Shown(false); both
     * Present gives Shown with the negation of matches from comparing the secondary value against
     * the primary. Any other subtype throws NoWhenBranchMatchedException.
     */
    @Override
    public Object apply(Object t1, Object t2) throws ParseException {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        SecondaryStatusSource.Status secondary = (SecondaryStatusSource.Status) t2;
        PrimaryStatusSource.Status primary = (PrimaryStatusSource.Status) t1;
        HomeIndicator.State state;
        if (primary instanceof PrimaryStatusSource.Status.Missing) {
            state = HomeIndicator.State.None.INSTANCE;
        } else {
            if (!(primary instanceof PrimaryStatusSource.Status.Present)) {
                throw new NoWhenBranchMatchedException();
            }
            if (secondary instanceof SecondaryStatusSource.Status.Missing) {
                state = new HomeIndicator.State.Shown(false);
            } else {
                if (!(secondary instanceof SecondaryStatusSource.Status.Present)) {
                    throw new NoWhenBranchMatchedException();
                }
                state = new HomeIndicator.State.Shown(!Intrinsics.compare(
                        ((SecondaryStatusSource.Status.Present) secondary).value,
                        ((PrimaryStatusSource.Status.Present) primary).value).matches);
            }
        }
        return state;
    }

    /**
     * Same zone handling as getYear, so both numbers for one date come from the same zone.
     */
    public int getDayOfYear(Date date, String timeZoneId) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar instance = Calendar.getInstance();
        if (timeZoneId != null) {
            instance.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
        instance.setTime(date);
        return instance.get(6);
    }

    /**
     * Shifts 0 to 4 up by one, giving 1 to 5; every other input, negatives included, maps to 0.
     */
    public static int toOneBasedIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    // False only for UTF-8 continuation bytes (0x80..0xBF).
    public static boolean isUtf8LeadByte(byte value) {
        // As a signed Java byte, 0x80..0xBF is -128..-65, so value > -65 rejects exactly that
        // span. Example: 0xC3 is -61 and passes; 0xA9 is -87 and fails.
        return value > -65;
    }

    /**
     * ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so each range test is half-open.
     * Subtracting 'W' or '7' equals subtracting 'a' - 10 or 'A' - 10: 'c' gives 99 - 87 = 12.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * Walks backward from offset - 1 and returns the index just after the nearest newline seen at
     * index - 1, or 0 when none is found. Example: for a, b, newline, c, d and offset 4 the
     * newline at 2 gives 3.
     */
    public static final int findLineStart(CharSequence text, int offset) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        for (int index = offset - 1; index >= 1; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    public static final AnimatedVector getValueFromMillis(VectorizedSpec spec, long playTimeMillis, AnimatedVector start,
            AnimatedVector end, AnimatedVector startVelocity) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(startVelocity, "startVelocity");
        // Milliseconds become nanoseconds by multiplying by 1,000,000, so 16 ms is passed as
        // 16,000,000 ns; inputs above about 9.2 trillion ms overflow the long.
        return spec.getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity);
    }

    /**
     * Compares the year and day-of-year numbers, each taken in its own zone.
     */
    public boolean isSameDay(Date date, Date date2, String timeZoneId, String timeZoneId2) {
        Intrinsics.checkNotNullParameter(date, "date1");
        Intrinsics.checkNotNullParameter(date2, "date2");
        // Zones can split one instant: 23:30 in UTC is already the next day in a zone two hours
        // ahead, so the same Date passed twice with those two zones compares as different days.
        return getYear(date, timeZoneId) == getYear(date2, timeZoneId2)
                && getDayOfYear(date, timeZoneId) == getDayOfYear(date2, timeZoneId2);
    }

    @Override
    public String getScreenName() {
        return "home";
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object resolve(String json) {
        return (ViewableOrder) new ViewableOrderJsonFactory().from(json);
    }

    @Override
    public Map getProperties() {
        return null;
    }

    @Override
    public Object get() {
        FlagRegistry registry = Flags.REGISTRY;
        return FeatureFlags.SUPPLIER.get().getValue();
    }

    /**
     * T is erased, so the throwable is rethrown unchanged with no throws clause needed for checked
     * types; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
