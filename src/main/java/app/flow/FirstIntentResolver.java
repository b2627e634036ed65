/*
 * Builds an Android Intent for a flow by asking an ordered list of providers and taking the first
 * non-null answer. Providers after that one are never asked, because the mapping sequence is lazy.
 * If no provider answers, it throws IllegalArgumentException naming the flow. createIntents runs
 * the same lookup for several flows and stops at the first one that nothing resolves.
 */
package app.flow;

import android.content.Intent;

import java.util.Iterator;
import java.util.List;

public final class FirstIntentResolver implements FlowIntentProvider {

    /**
     * Holds the providers in the order given to the constructor. An empty list makes every lookup
     * throw.
     */
    public final List<FlowIntentProvider> resolvers;

    public FirstIntentResolver(FlowIntentProvider... providers) {
        this.resolvers = kotlin.collections.ArraysKt.asList(providers);
    }

    @Override
    public Intent createIntent(Flow flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        // The sequence maps lazily, so each provider's createIntent runs only when the loop pulls
        // that provider's element.
        kotlin.sequences.TransformingSequence mapped = (kotlin.sequences.TransformingSequence) kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(this.resolvers), new FlowIntentLookup(flow));
        // Take the first non-null intent, asking the providers in order.
        Iterator it = mapped.iterator();
        Object result = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Intent) next) != null) {
                result = next;
                break;
            }
        }
        // Example: with providers A, B and C, where A returns null and B returns an intent, B's
        // intent is returned and C is never called.
        Intent intent = (Intent) result;
        if (intent != null) {
            return intent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No intent for flow: ");
        sb.append(flow);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Resolves each flow in order; the list keeps the order of flows.
     */
    public final List<Intent> createIntents(Flow... flows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flows, "flows");
        // The list is sized to the input, and its entries line up one to one with flows. An
        // exception from createIntent discards the whole list.
        List<Intent> intents = new java.util.ArrayList<>(flows.length);
        for (Flow flow : flows) {
            intents.add(createIntent(flow));
        }
        return intents;
    }

    /**
     * The function given to the sequence map. It holds the flow and turns each provider into that
     * provider's intent for the flow, which may be null.
     */
    public static final class FlowIntentLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

        public final Flow flow;

        public FlowIntentLookup(Flow flow) {
            super(1);
            this.flow = flow;
        }

        @Override
        public final Object invoke(Object o) {
            FlowIntentProvider flowIntentProvider = (FlowIntentProvider) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowIntentProvider, "it");
            return flowIntentProvider.createIntent(this.flow);
        }
    }
}
