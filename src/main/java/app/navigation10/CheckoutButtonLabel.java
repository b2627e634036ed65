/*
 * Chooses which activity Intent to build for a CheckoutFlow by reading the checkoutFlow setting
 * from the router's configuration storage on every call.
 */
package app.navigation10;

import app.config.FlowConfiguration;
import app.flow.CheckoutFlow;
import config.ConfigurationStorage;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutButtonLabel extends Lambda implements Function1 {
    public final FlowRouter router;

    public CheckoutButtonLabel(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CheckoutFlow) obj, "it");
        ConfigurationStorage configurationStorage = this.router.configuration.storage;
        // Throws NullPointerException if the FlowKeys instance is absent, before any storage
        // lookup happens.
        Objects.requireNonNull(FlowConfiguration.FlowKeys.instance);
        // Passing null with mask 2 leaves the fallback to the storage method's own default. The
        // match is exact and case-sensitive: "legacy" selects the review-order resource, while
        // "Legacy", any other value, or a null result (areEqual(null, "legacy") is false) selects
        // the checkout resource.
        if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(configurationStorage, FlowConfiguration.FlowKeys.checkoutFlow, null, 2, null), "legacy")) {
            return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_review_order);
        }
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_checkout);
    }
}
