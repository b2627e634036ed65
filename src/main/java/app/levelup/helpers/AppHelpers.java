package app.levelup.helpers;

import android.content.Context;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;
import com.mparticle.identity.BaseIdentityTask;
import com.mparticle.identity.IdentityApiRequest;

import java.util.List;
import java.util.Map;

import app.analytics2.IdentityFailureListener;
import app.analytics2.IdentityRequestCallback;
import app.analytics2.ProductImpl;
import app.analytics2.TransactionAttributesImpl;
import app.analytics2.UserAttributesImpl;
import app.analytics2.UserAttributesSuccessListener;
import app.analytics2.UserIdentitiesImpl;

/**
 * The mParticle kit wrapper behind AnalyticsBridge. mParticle stays null until startMParticle is
 * called (by the start-up work, only when the app's configuration enables mParticle), so nothing
 * is sent before that.
 */
public final class AppHelpers {

    public static final AppHelpers instance = new AppHelpers();

    public static MParticle mParticle;

    /**
     * Product action codes 1 to 5 as AnalyticsBridge passes them: add to cart, remove from cart,
     * checkout, purchase, view detail.
     */
    private static final String[] PRODUCT_ACTIONS = {Product.ADD_TO_CART, Product.REMOVE_FROM_CART, Product.CHECKOUT, Product.PURCHASE, Product.DETAIL};

    private AppHelpers() {
    }

    /**
     * Starts mParticle with the given credentials. The identity request carries the user's id and
     * email when known; its result goes to the callback (user attributes are set on success).
     */
    public final void startMParticle(Context context, String apiKey, String apiSecret, boolean production, IdentityRequestCallback callback, UserIdentitiesImpl userIdentities, UserAttributesImpl userAttributes) {
        BaseIdentityTask identityTask = new BaseIdentityTask().addFailureListener(new IdentityFailureListener(callback));
        if (userAttributes != null) {
            identityTask.addSuccessListener(new UserAttributesSuccessListener(userAttributes, callback));
        } else {
            identityTask.addSuccessListener(result -> callback.onSuccess());
        }
        IdentityApiRequest.Builder identifyRequest = IdentityApiRequest.withEmptyUser();
        if (userIdentities != null) {
            identifyRequest.customerId(userIdentities.id).email(userIdentities.email);
        }
        MParticle.start(MParticleOptions.builder(context)
                .credentials(apiKey, apiSecret)
                .environment(production ? MParticle.Environment.Production : MParticle.Environment.Development)
                .identify(identifyRequest.build())
                .identifyTask(identityTask)
                .build());
        mParticle = MParticle.getInstance();
    }

    /**
     * Identifies the signed-in user with mParticle (id and email) and, on success, sets the user's
     * attributes. The outcome goes to the callback; without a started mParticle the request counts
     * as done.
     */
    public final void identifyUser(IdentityRequestCallback callback, UserIdentitiesImpl userIdentities, UserAttributesImpl userAttributes) {
        if (mParticle == null) {
            callback.onSuccess();
            return;
        }
        IdentityApiRequest request = IdentityApiRequest.withEmptyUser().customerId(userIdentities.id).email(userIdentities.email).build();
        mParticle.Identity().identify(request)
                .addFailureListener(new IdentityFailureListener(callback))
                .addSuccessListener(new UserAttributesSuccessListener(userAttributes, callback));
    }

    /**
     * Logs a custom event. Event type 1 is navigation, 2 is other.
     */
    public final void logCustomEvent(String eventName, int eventType, Map<String, String> attributes) {
        MParticle instance = mParticle;
        if (instance == null) {
            return;
        }
        instance.logEvent(new MPEvent.Builder(eventName, eventType == 1 ? MParticle.EventType.Navigation : MParticle.EventType.Other)
                .customAttributes(attributes)
                .build());
    }

    /**
     * Logs one commerce event for the products with the product action code (1 to 5).
     */
    public final void logProductAction(List<ProductImpl> products, int productAction, TransactionAttributesImpl transactionAttributes) {
        MParticle instance = mParticle;
        if (instance == null || products.isEmpty()) {
            return;
        }
        CommerceEvent.Builder builder = null;
        for (ProductImpl product : products) {
            Product item = new Product.Builder(product.name, String.valueOf(product.id), product.price).quantity(product.quantity).build();
            if (builder == null) {
                builder = new CommerceEvent.Builder(PRODUCT_ACTIONS[productAction - 1], item);
            } else {
                builder.addProduct(item);
            }
        }
        if (transactionAttributes != null) {
            builder.transactionAttributes(new TransactionAttributes(transactionAttributes.id).setRevenue(transactionAttributes.revenue));
        }
        instance.logEvent(builder.build());
    }

    /**
     * Resolves a dependency of the given class (no qualifier, no parameters) from the global Koin.
     */
    public static Object resolveKoinDependencyByClass(Class<?> clazz) {
        return resolveKoinDependency(clazz, null, null);
    }

    public static Object resolveKoinDependency(Class<?> clazz, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.DefinitionParameters> parameters) {
        return org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz), qualifier, parameters);
    }
}
