package app.navigation;

import android.content.Intent;

import app.flow.Flow;
import app.flow.FlowIntentProvider;
import app.flow.NavigationFlowIntents;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The navigators' way from a flow to the intent that starts it: the provider's intent, carrying
 * the flow itself under NavigationFlowIntents.NAVIGATION_FLOW_EXTRA unless the flow is a root one
 * (isBackEnabled: the external screens), so the started screen can read it back with requireFlow.
 */
public final class FlowIntents {

    private FlowIntents() {
    }

    /** A null intent from the provider is returned as is. */
    public static Intent createIntent(FlowIntentProvider provider, Flow flow) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intent intent = provider.createIntent(flow);
        if (intent != null && !flow.isBackEnabled()) {
            intent.putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, flow);
        }
        return intent;
    }

    /** Null intents are dropped; the rest keep the order of flows. */
    public static List<Intent> createIntents(FlowIntentProvider provider, Flow... flows) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(flows, "flows");
        List<Intent> list = new ArrayList<>();
        for (Flow flow : flows) {
            Intent intent = createIntent(provider, flow);
            if (intent != null) {
                list.add(intent);
            }
        }
        return list;
    }
}
