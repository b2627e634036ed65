package support.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.BooleanKey;
import config.ConfigurationStorage;
import config.KeyRegistry;
import config.StringKey;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents support FAQ configuration from {@link ConfigurationStorage}.
 */
public final class SupportFaqConfig {

    /**
     * If external browser URLs are allowed in the support FAQ.
     */
    public final boolean allowExternalBrowserUrls;

    /**
     * If phone call button should be shown in FAQ.
     */
    public final boolean showPhoneButton;

    /**
     * The prefix of internal URLs, or null if none is configured.
     */
    @Nullable
    public final String internalUrlPrefix;

    /**
     * KeyRegistry for support FAQ settings.
     */
    public static final class SupportFaqSettings extends KeyRegistry {

        /**
         * KeyRegistry subclass; the three keys below are created against the shared instance, so
         * each is registered with it.
         */
        public SupportFaqSettings() {
        }

        /**
         * The instance of {@link SupportFaqSettings}.
         */
        @NonNull
        public static final SupportFaqSettings instance = new SupportFaqSettings();

        /** {@link ConfigurationStorage} key to set if tapping on non-internal FAQ links is allowed. */
        @NonNull
        public static final BooleanKey allowExternalBrowserUrlsSetting = KeyRegistry.booleanKey$default(
                instance,
                "allow_external_browser_urls",
                R.bool.levelup_enable_support_faq_allow_external_browser_urls,
                false,
                false,
                12,
                null);

        /** {@link ConfigurationStorage} key to set if the phone CTA should be hidden. */
        @NonNull
        public static final BooleanKey hidePhoneButtonSetting = KeyRegistry.booleanKey$default(
                instance,
                "hide_phone_button",
                R.bool.levelup_enable_support_faq_hide_phone_button,
                false,
                false,
                12,
                null);


        /** {@link ConfigurationStorage} key to set a prefix for internal URLs. */
        @NonNull
        public static final StringKey internalUrlPrefixSetting = KeyRegistry.stringKey$default(
                instance,
                "internal_url_prefix",
                R.string.levelup_configuration_support_faq_internal_url_prefix, null,
                false,
                12,
                null);
    }

    /**
     * Creates a new configuration from the given {@link ConfigurationStorage}.
     *
     * @param storage the storage to load values from
     */
    public SupportFaqConfig(@NonNull final ConfigurationStorage storage) {
        super();
        // Each value is read on every construction; a config object does not change after it is
        // built.
        Intrinsics.checkNotNullParameter(storage, "storage");
        // The key's fallback is false, so external links stay blocked unless the setting turns
        // them on.
        allowExternalBrowserUrls = ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                SupportFaqSettings.allowExternalBrowserUrlsSetting, false, 2, null);

        // No default prefix is passed, so an unset key can leave this value null.
        String fetchedInternalUrlPrefix =
                ConfigurationStorage.DefaultImpls.getStringOrDefault$default(storage,
                        SupportFaqSettings.internalUrlPrefixSetting,
                        /* defaultValue= */ null, 2, null);
        // Whenever m_2.t0 holds for the fetched value the field is null, so callers only need a
        // null check before using the prefix.
        internalUrlPrefix = StringsKt.isBlank(fetchedInternalUrlPrefix) ? null : fetchedInternalUrlPrefix;

        // The stored key is phrased as "hide", so it is negated here; the phone button shows
        // unless the hide setting is true.
        showPhoneButton = !ConfigurationStorage.DefaultImpls.getBoolean$default(storage,
                SupportFaqSettings.hidePhoneButtonSetting, false, 2, null);

    }
}
