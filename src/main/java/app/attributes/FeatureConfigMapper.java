/*
 * Turns the custom attributes from loaded app constants into a FeatureConfig saying which
 * third-party integrations are on and which identifiers they use. features() skips loading states
 * and parses each settled constants result. A successful load supplies its custom attribute map,
 * and any other result falls back to the all-defaults config. parseFeatureConfig reads fixed keys,
 * defaulting every flag to enabled and every identifier to an empty string. The nested classes are
 * immutable values compared field by field.
 */
package app.attributes;

import app.checkout2.AppConstantsLoader.ConstantsResult;
import app.checkout2.AppConstantsLoader;
import io.reactivex.Observable;
import java.util.Map;
import java.util.Objects;

/** Retrieves feature settings for configure services/SDKs. */
public final class FeatureConfigMapper {

    /**
     * Forter switch and site id; the no-argument form is enabled with an empty id, matching what
     * parseFeatureConfig uses for missing keys.
     */
    public static final class ForterAttributes {
        public final boolean enabled;
        public final String siteId;

        public ForterAttributes(boolean enabled, String siteId) {
            this.enabled = enabled;
            this.siteId = siteId;
        }

        public ForterAttributes() {
            this(true, "");
        }

        @Override
        public final String toString() {
            return new StringBuilder("ForterAttributes(enabled=").append(enabled).append(", siteId=").append(siteId)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForterAttributes)) {
                return false;
            }
            ForterAttributes other = (ForterAttributes) o;
            return enabled == other.enabled && Objects.equals(siteId, other.siteId);
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the enabled bit plus the site id hash, so it differs from a
            // disabled value with the same id by exactly 31.
            int result = (enabled ? 1 : 0) * 31;
            return siteId.hashCode() + result;
        }
    }

    /**
     * mParticle switch and credentials; AttributesProvider combines enabled with a locally stored
     * flag using AND and copies the key and secret into its result.
     */
    public static final class MParticleAttributes {
        public final boolean enabled;
        public final String apiKey;
        public final String apiSecret;

        public MParticleAttributes(boolean enabled, String apiKey, String apiSecret) {
            this.enabled = enabled;
            this.apiKey = apiKey;
            this.apiSecret = apiSecret;
        }

        public MParticleAttributes() {
            this(true, "", "");
        }

        @Override
        public final int hashCode() {
            // Folds enabled, key and secret in that order with a multiplier of 31, the same field
            // order that equals compares.
            int result = (enabled ? 1 : 0) * 31;
            result = (apiKey.hashCode() + result) * 31;
            return apiSecret.hashCode() + result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("MParticleAttributes(enabled=").append(enabled).append(", apiKey=")
                    .append(apiKey).append(", apiSecret=").append(apiSecret).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MParticleAttributes)) {
                return false;
            }
            MParticleAttributes other = (MParticleAttributes) o;
            return enabled == other.enabled
                    && Objects.equals(apiKey, other.apiKey)
                    && Objects.equals(apiSecret, other.apiSecret);
        }
    }

    /**
     * PerimeterX switch and app id, defaulting to enabled with an empty id.
     */
    public static final class PerimeterXAttributes {
        public final boolean enabled;
        public final String appId;

        public PerimeterXAttributes(boolean enabled, String appId) {
            this.enabled = enabled;
            this.appId = appId;
        }

        public PerimeterXAttributes() {
            this(true, "");
        }

        @Override
        public final String toString() {
            return new StringBuilder("PerimeterXAttributes(enabled=").append(enabled).append(", appId=").append(appId)
                    .append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PerimeterXAttributes)) {
                return false;
            }
            PerimeterXAttributes other = (PerimeterXAttributes) o;
            return enabled == other.enabled && Objects.equals(appId, other.appId);
        }

        @Override
        public final int hashCode() {
            int result = (enabled ? 1 : 0) * 31;
            return appId.hashCode() + result;
        }
    }

    /**
     * Full set of integration switches; the no-argument form enables everything with fresh default
     * attribute objects and is what features() emits when the constants did not load successfully.
     */
    public static final class FeatureConfig {
        public final boolean facebookEnabled;
        public final boolean firebaseAnalyticsEnabled;
        public final ForterAttributes forterAttributes;
        public final MParticleAttributes mparticleAttributes;
        public final PerimeterXAttributes perimeterXAttributes;

        public FeatureConfig(boolean facebookEnabled, boolean firebaseAnalyticsEnabled,
                ForterAttributes forterAttributes, MParticleAttributes mparticleAttributes,
                PerimeterXAttributes perimeterXAttributes) {
            this.facebookEnabled = facebookEnabled;
            this.firebaseAnalyticsEnabled = firebaseAnalyticsEnabled;
            this.forterAttributes = forterAttributes;
            this.mparticleAttributes = mparticleAttributes;
            this.perimeterXAttributes = perimeterXAttributes;
        }

        public FeatureConfig() {
            this(true, true, new ForterAttributes(), new MParticleAttributes(), new PerimeterXAttributes());
        }

        @Override
        public final String toString() {
            return new StringBuilder("Result(facebook=").append(facebookEnabled).append(", firebaseAnalytics=")
                    .append(firebaseAnalyticsEnabled).append(", forterAttributes=").append(forterAttributes)
                    .append(", mparticleAttributes=").append(mparticleAttributes)
                    .append(", perimeterXAttributes=").append(perimeterXAttributes).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeatureConfig)) {
                return false;
            }
            FeatureConfig other = (FeatureConfig) o;
            return facebookEnabled == other.facebookEnabled
                    && firebaseAnalyticsEnabled == other.firebaseAnalyticsEnabled
                    && Objects.equals(forterAttributes, other.forterAttributes)
                    && Objects.equals(mparticleAttributes, other.mparticleAttributes)
                    && Objects.equals(perimeterXAttributes, other.perimeterXAttributes);
        }

        @Override
        public final int hashCode() {
            // Boolean fields contribute 1 or 0 and the nested attribute objects their own hashes,
            // with each step multiplied by 31.
            int result = (facebookEnabled ? 1 : 0) * 31;
            result = (result + (firebaseAnalyticsEnabled ? 1 : 0)) * 31;
            result = (forterAttributes.hashCode() + result) * 31;
            result = (mparticleAttributes.hashCode() + result) * 31;
            return perimeterXAttributes.hashCode() + result;
        }
    }

    /**
     * Source of constants results; only observeConstants is used here.
     */
    public final AppConstantsLoader appConstantsUse;

    public FeatureConfigMapper(AppConstantsLoader appConstantsUse) {
        this.appConstantsUse = appConstantsUse;
    }

    /**
     * Emits a new FeatureConfig for every non-loading constants result the source produces, so
     * each reload that ends in success or failure yields a fresh config.
     */
    public final Observable<FeatureConfig> features() {
        Observable constants = appConstantsUse.observeConstants();

        // Dropping ConstantsLoading keeps the stream from emitting defaults before real constants
        // arrive, which would otherwise be paired by the zip in AttributesProvider. Success maps
        // its custom attributes, and any other result maps to null and so to defaults.
        return constants.filter(it -> !(it instanceof ConstantsResult.ConstantsLoading))
                .map(it -> it instanceof ConstantsResult.ConstantsSuccess ? parseFeatureConfig(((ConstantsResult.ConstantsSuccess) it).constants.getCustomAttributes()) : parseFeatureConfig(null));
    }

    /**
     * A null map yields the default config; absent keys fall back to "true" for flags and "" for
     * ids. Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" enables a
     * feature, while "1", "yes" or a key present with a null value disables it.
     */
    public final FeatureConfig parseFeatureConfig(Map<String, String> constantsMap) {
        return constantsMap == null ? new FeatureConfig()
                : new FeatureConfig(
                        Boolean.parseBoolean(constantsMap.getOrDefault("feature_facebook_enabled", "true")),
                        Boolean.parseBoolean(constantsMap.getOrDefault("feature_firebase_analytics_enabled", "true")),
                        new ForterAttributes(
                                Boolean.parseBoolean(constantsMap.getOrDefault("feature_forter_enabled", "true")),
                                constantsMap.getOrDefault("forter_site_id", "")),
                        new MParticleAttributes(
                                Boolean.parseBoolean(constantsMap.getOrDefault("feature_mparticle_enabled", "true")),
                                constantsMap.getOrDefault("mparticle_android_api_key", ""),
                                constantsMap.getOrDefault("mparticle_android_secret", "")),
                        new PerimeterXAttributes(
                                Boolean.parseBoolean(constantsMap.getOrDefault("feature_perimeterx_enabled", "true")),
                                constantsMap.getOrDefault("perimeterx_app_id", "")));
    }
}
