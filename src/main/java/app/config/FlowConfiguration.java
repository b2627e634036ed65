/*
 * Reads flow-selection strings from a shared configuration storage. The nested registry defines
 * each flow key once, as a static field on a singleton, and the outer getters look those keys up
 * in the storage passed to the constructor. Nothing is cached, so each getter call reads the
 * storage afresh. isContentFeedHome builds on the home flow getter to answer a single yes-or-no
 * question.
 */
package app.config;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.ConfigurationStorage;
import config.KeyRegistry;
import config.StringKey;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

/**
 * A wrapper for a [ConfigurationStorage] that's scoped to flow-enabling keys.
 *
 */
public final class FlowConfiguration {
    /**
     * the backing storage.
     */
    public final ConfigurationStorage storage;

    public final String getHomeV2RewardsFlow() {
        return ConfigurationStorage.DefaultImpls.getStringOrDefault$default(this.storage, FlowKeys.instance.homeV2RewardsFlow, null, 2, null);
    }

    public FlowConfiguration(ConfigurationStorage configurationStorage) {
        // Rejects a null storage at construction, so every getter can use it without checking.
        Intrinsics.checkNotNullParameter(configurationStorage, "storage");
        this.storage = configurationStorage;
    }

    public final String getHomeFlow() {
        return ConfigurationStorage.DefaultImpls.getStringOrDefault$default(this.storage, FlowKeys.instance.homeFlow, null, 2, null);
    }

    public final String getPaymentInfoFlow() {
        return ConfigurationStorage.DefaultImpls.getStringOrDefault$default(this.storage, FlowKeys.instance.paymentInfoFlow, null, 2, null);
    }

    public final boolean isContentFeedHome() {
        // Null-safe comparison: an unset or null home flow gives false, as does any other value;
        // for example a home flow of qr_code returns false and content_feed returns true.
        return Intrinsics.areEqual(getHomeFlow(), "content_feed");
    }

    public static final class FlowKeys extends KeyRegistry {
        /**
         * The singleton is declared before the keys because static fields initialize in textual
         * order and each key registration receives it; moved below them, the calls would receive
         * null.
         */
        public static final FlowKeys instance = new FlowKeys();
        /**
         * Each key pairs a storage name with a resource id and a set of listed values for that
         * flow.
         */
        public static final StringKey checkoutFlow = KeyRegistry.stringKey(instance, "checkout_flow", R.string.levelup_configuration_flow_checkout, SetsKt.setOf(new String[]{"legacy", "checkout_v2"}), false, 8, null);
        public static final StringKey completedOrderFlow = KeyRegistry.stringKey(instance, "completed_order_flow", R.string.levelup_configuration_flow_completed_order, SetsKt.setOf(new String[]{"v2", "v3"}), false, 8, null);
        public static final StringKey faqFlow = KeyRegistry.stringKey(instance, "faq_flow", R.string.levelup_configuration_flow_faq, SetsKt.setOf(new String[]{"legacy", "support_faq"}), false, 8, null);
        /**
         * The set includes content_feed, the one value isContentFeedHome tests for.
         */
        public static final StringKey homeFlow = KeyRegistry.stringKey(instance, "home_flow", R.string.levelup_configuration_flow_home, SetsKt.setOf(new String[]{"content_feed", "home_v2", "qr_code"}), false, 8, null);
        public static final StringKey homeV2RewardsFlow = KeyRegistry.stringKey(instance, "home_v2_rewards_flow", R.string.levelup_configuration_flow_home_v2_rewards, SetsKt.setOf(new String[]{"modular_rewards", "rewards_hub", "rewards_store_v1", "rewards_v1", "rewards_v2"}), false, 8, null);
        public static final StringKey mapFlow = KeyRegistry.stringKey(instance, "map_flow", R.string.levelup_configuration_flow_map, SetsKt.setOf(new String[]{"legacy", "map_v2"}), false, 8, null);
        public static final StringKey orderProcessingFlow = KeyRegistry.stringKey(instance, "order_processing", R.string.levelup_configuration_flow_order_processing, SetsKt.setOf(new String[]{"legacy", "order_processing_v2"}), false, 8, null);
        public static final StringKey paymentInfoFlow = KeyRegistry.stringKey(instance, "payment_info", R.string.levelup_configuration_flow_payment_info, SetsKt.setOf(new String[]{"legacy", "payment_info", "wallet"}), false, 8, null);
        public static final StringKey qrCodeFlow = KeyRegistry.stringKey(instance, "qr_code", R.string.levelup_configuration_flow_qr_code, SetsKt.setOf(new String[]{"legacy", "pay_in_store_v2", "pay_screen"}), false, 8, null);
        public static final StringKey welcomeFlow = KeyRegistry.stringKey(instance, "welcome_flow", R.string.levelup_configuration_flow_logged_out_landing, SetsKt.setOf(new String[]{"legacy", "welcome_activity"}), false, 8, null);
    }
}
