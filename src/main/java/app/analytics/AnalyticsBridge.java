/*
 * Forwards the app's analytics to an mParticle kit held by AppHelpers, which the static
 * initializer looks up once; if that class cannot load, kit stays null and the logging methods do
 * nothing. Custom events take their type from KindedEvent.getKind, while screen events go to
 * MParticle.logScreen. Every parameter map passes through normalizeAttributes, which lowercases
 * the values. Product prices and revenue are longs divided by 100.0 on the way out. The logging
 * and start methods catch any Throwable and record it with CrashReporter instead of throwing.
 */
package app.analytics;

import android.content.Context;

import com.mparticle.MParticle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.analytics2.ProductImpl;
import app.analytics2.TransactionAttributesImpl;
import app.analytics2.UserAttributesImpl;
import app.analytics2.UserIdentitiesImpl;
import app.levelup.helpers.AppHelpers;
import app.integrations.CrashReporter;

import kotlin.NoWhenBranchMatchedException;


public final class AnalyticsBridge {
    /**
     * Shared instance that the static logging methods use to reach normalizeAttributes.
     */
    public static final AnalyticsBridge INSTANCE = new AnalyticsBridge();
    public static final AppHelpers kit;

    static {
        // Starts as null, so a NoClassDefFoundError while loading AppHelpers leaves both kit and
        // identityClient null instead of failing this class's initialization.
        AppHelpers appHelpers = null;
        try {
            appHelpers = AppHelpers.instance;
        } catch (NoClassDefFoundError unused) {
        }
        kit = appHelpers;
        identityClient = appHelpers;
    }

    /**
     * The client the identity retry work hands the signed-in user to; null when AppHelpers could
     * not be loaded.
     */
    public static final AppHelpers identityClient;

    /**
     * Starts the analytics kit with the app's mParticle key and secret, identifying the user when
     * identities and attributes are given. The listener hears the identity outcome; without a kit
     * it completes at once.
     */
    public final void initialize(Context context, String apiKey, String apiSecret, boolean production, StateListener listener, UserIdentities userIdentities, UserAttributes userAttributes) {
        // listener is called outside the try block, so it must be non-null on this path.
        if (kit == null) {
            listener.onCompleted();
            return;
        }
        try {
            // A null userIdentities.id becomes the text "null" through String.valueOf. Null
            // identities or attributes are passed to the kit as null.
            kit.startMParticle(context, apiKey, apiSecret, production, new StateListenerAdapter(listener),
                    userIdentities != null ? new UserIdentitiesImpl(String.valueOf(userIdentities.id), userIdentities.email, userIdentities.pushToken) : null,
                    userAttributes != null ? new UserAttributesImpl(userAttributes.firstName, userAttributes.lastName, userAttributes.phoneNumber, userAttributes.userLocationShared) : null);
        } catch (Throwable th) {
            CrashReporter.recordException(th);
            // After the failure is recorded, the listener still completes, the same as in the
            // no-kit case.
            listener.onCompleted();
        }
    }

    /**
     * Needs at least one product. An empty list throws IllegalArgumentException, which the catch
     * below records, so nothing is sent. With no kit the method returns quietly.
     */
    public static final void logProductAction(List<Product2> list, int productAction, TransactionAttributes2 transactionAttributes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAction, "productAction");
        try {
            if (!list.isEmpty()) {
                AppHelpers appHelpers = kit;
                if (appHelpers != null) {
                    // Sized from the list, since collectionSizeOrDefault returns the size of any
                    // Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Product2 product : list) {
                        // Example: price 1299 and quantity 2 become 12.99 and 2 in the kit's
                        // product.
                        arrayList.add(new ProductImpl(product.name, product.id, product.price / 100.0d, product.quantity));
                    }
                    // Converts the product action into the kit's action code.
                    int action;
                    // Valid productAction values are 1 to 5, and each maps to the same number. Any
                    // other value throws NoWhenBranchMatchedException, which is recorded, and
                    // nothing is logged.
                    switch (productAction - 1) {
                        case 0:
                            action = 1;
                            break;
                        case 1:
                            action = 2;
                            break;
                        case 2:
                            action = 3;
                            break;
                        case 3:
                            action = 4;
                            break;
                        case 4:
                            action = 5;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    appHelpers.logProductAction(arrayList, action,
                            transactionAttributes != null ? new TransactionAttributesImpl(transactionAttributes.id, transactionAttributes.revenue / 100.0d) : null);
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("At least one Product is required");
        } catch (Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    /**
     * Wraps one product in a list and sends no transaction attributes.
     */
    public static void logSingleProduct(Product2 product2, int productAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAction, "productAction");
        logProductAction(kotlin.collections.CollectionsKt.listOf(product2), productAction, null);
    }

    public static final void logEvent(KindedEvent kindedEvent) {
        try {
            AppHelpers appHelpers = kit;
            if (appHelpers != null) {
                String eventName = kindedEvent.eventName();
                AnalyticsBridge bridge = AnalyticsBridge.INSTANCE;
                // Kind 1 selects event type 1 and kind 2 selects type 2. Any other kind throws,
                // the exception is recorded, and the event is dropped.
                int ordinal = kindedEvent.getKind() - 1;
                int eventType = 1;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    eventType = 2;
                }
                // Events whose eventParams is null reach the kit with null attributes.
                appHelpers.logCustomEvent(eventName, eventType, bridge.normalizeAttributes(kindedEvent.eventParams()));
            }
        } catch (Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    /**
     * Logs nothing unless both kit and the static AppHelpers.mParticle are non-null.
     */
    public static final void logScreen(ScreenEvent screenEvent) {
        try {
            if (kit != null) {
                String eventName = screenEvent.eventName();
                Map<String, String> attributes = AnalyticsBridge.INSTANCE.normalizeAttributes(screenEvent.eventParams());
                MParticle mParticle = AppHelpers.mParticle;
                if (mParticle != null) {
                    mParticle.logScreen(eventName, attributes);
                }
            }
        } catch (Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    /**
     * Does the same conversion as initialize. When the kit is missing or startMParticle throws, it
     * never calls the listener. A null stateListener is still wrapped in an adapter.
     */
    public final void start(Context context, String apiKey, String apiSecret, boolean flag, StateListener stateListener, UserIdentities userIdentities, UserAttributes userAttributes) {
        UserAttributesImpl userAttributesImpl;
        UserIdentitiesImpl userIdentitiesImpl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSecret, "apiSecret");
        try {
            AppHelpers appHelpers = kit;
            if (appHelpers != null) {
                StateListenerAdapter stateListenerAdapter = new StateListenerAdapter(stateListener);
                if (userIdentities != null) {
                    userIdentitiesImpl = new UserIdentitiesImpl(String.valueOf(userIdentities.id), userIdentities.email, userIdentities.pushToken);
                } else {
                    userIdentitiesImpl = null;
                }
                if (userAttributes != null) {
                    userAttributesImpl = new UserAttributesImpl(userAttributes.firstName, userAttributes.lastName, userAttributes.phoneNumber, userAttributes.userLocationShared);
                } else {
                    userAttributesImpl = null;
                }
                appHelpers.startMParticle(context, apiKey, apiSecret, flag, stateListenerAdapter, userIdentitiesImpl, userAttributesImpl);
            }
        } catch (Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    /**
     * Keeps the keys and their insertion order and replaces each value with its lowercased
     * toString. Example: {"Item ID": 42, "Item Name": "Latte"} becomes {"Item ID": "42", "Item
     * Name": "latte"}. A null map returns null. A null value throws NullPointerException, which
     * this method does not catch but logEvent and logScreen do.
     */
    public final Map<String, String> normalizeAttributes(Map<String, ? extends Object> map) {
        Map<String, String> normalized;
        if (map != null) {
            // mapCapacity picks a table size that holds map.size() entries without resizing.
            normalized = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(map.size()));
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue().toString();
                // A fixed Locale.US keeps the result independent of the device language; under
                // Turkish rules, for example, "I" would lowercase to a dotless i.
                Locale locale = Locale.US;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "US");
                String lowerCase = value.toLowerCase(locale);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                normalized.put(key, lowerCase);
            }
        } else {
            normalized = null;
        }
        return normalized;
    }
}
