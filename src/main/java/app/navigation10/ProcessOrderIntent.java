/*
 * Builds the Intent for a ProcessingOrderFlow, choosing between two activity resources by the
 * orderProcessingFlow setting in the router's configuration storage. Only the "legacy" branch
 * carries the flow's phone number and launch source, as extras under keys defined by
 * ProcessOrderActivity. The other branch returns the factory's Intent unchanged.
 */
package app.navigation10;

import android.content.Intent;
import app.flow.ProcessingOrderFlow;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import config.ConfigurationStorage;
import java.util.Objects;
import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessOrderIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public ProcessOrderIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intent intent;
        ProcessingOrderFlow processingOrderFlow = (ProcessingOrderFlow) obj;
        Intrinsics.checkNotNullParameter(processingOrderFlow, "it");
        FlowRouter flowRouter = this.router;
        // Both fields are read up front but consumed only by the legacy branch.
        String str = processingOrderFlow.phoneNumber;
        ProcessingOrderFlow.Source source = processingOrderFlow.source;
        ConfigurationStorage configurationStorage = flowRouter.configuration.storage;
        // Throws NullPointerException if the FlowKeys instance is absent, before storage is
        // consulted.
        Objects.requireNonNull(FlowConfiguration.FlowKeys.instance);
        // The comparison is an exact, case-sensitive match on "legacy". A null result compares
        // false, because areEqual treats null as unequal to a non-null string, so it selects the
        // order-processing resource.
        if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(configurationStorage, FlowConfiguration.FlowKeys.orderProcessingFlow, null, 2, null), "legacy")) {
            intent = flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_process_order);
            // Both extras go onto the Intent that the factory just returned, and that same object
            // is returned below.
            intent.putExtra(ProcessOrderActivity.PHONE_NUMBER_EXTRA, str);
            intent.putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, source);
        } else {
            // This branch adds no extras, so the target activity gets neither the phone number nor
            // the source.
            intent = flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_order_processing);
        }
        return intent;
    }
}
