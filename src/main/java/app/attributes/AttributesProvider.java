/*
 * Combines the remote feature config, the location status, a push-messaging token and the current
 * user into one AttributesResult used to set up mParticle. observeAttributes builds four sources
 * and zips them, so each output pairs the nth item of every source. The token source emits a
 * single value, so at most one result is produced. The mParticle switch is on only when both a
 * locally stored flag and the remote config enable it. User identities and attributes are attached
 * only when the current user loaded successfully.
 */
package app.attributes;

import app.analytics.UserAttributes;
import app.analytics.UserIdentities;
import app.fcm.FcmTokenRepository.TokenResult;
import app.featureflags.FeatureSettings;
import app.fcm.FcmTokenRepository;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocationStatusSource;
import com.meldelia.levelup.core.model.User;
import config.ConfigurationStorage;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function4;
import java.util.Objects;

/** Observes user & app configurations */
public final class AttributesProvider {

    /**
     * Immutable value holding the mParticle switch and credentials and, when a user is known,
     * their identities and attributes; those last two may be null.
     */
    public static final class AttributesResult {
        public final boolean mparticleEnabled;
        public final String apiKey;
        public final String apiSecret;
        public final UserIdentities userIdentities;
        public final UserAttributes userAttributes;

        /** Bits of {@code defaults} select which arguments are replaced by their default values. */
        public AttributesResult(boolean mparticleEnabled, String apiKey, String apiSecret, int defaults) {
            // Bit 1 forces mparticleEnabled to false, and bits 2 and 4 blank apiKey and apiSecret;
            // higher bits are not read, and identities and attributes are always null here. For
            // example, 24 (8 + 16) sets none of bits 1, 2 or 4, so all three given values are
            // kept.
            this((defaults & 1) != 0 ? false : mparticleEnabled, (defaults & 2) != 0 ? "" : apiKey,
                    (defaults & 4) != 0 ? "" : apiSecret, null, null);
        }

        public AttributesResult(boolean mparticleEnabled, String apiKey, String apiSecret,
                UserIdentities userIdentities, UserAttributes userAttributes) {
            this.mparticleEnabled = mparticleEnabled;
            this.apiKey = apiKey;
            this.apiSecret = apiSecret;
            this.userIdentities = userIdentities;
            this.userAttributes = userAttributes;
        }

        public AttributesResult() {
            // 31 sets bits 1, 2 and 4, giving a disabled result with empty key and secret and no
            // user data.
            this(false, null, null, 31);
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31; a null identities or
            // attributes value contributes 0.
            int result = (mparticleEnabled ? 1 : 0) * 31;
            result = (apiKey.hashCode() + result) * 31;
            result = (apiSecret.hashCode() + result) * 31;
            result = (result + (userIdentities == null ? 0 : userIdentities.hashCode())) * 31;
            return result + (userAttributes != null ? userAttributes.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Result(mparticleEnabled=").append(mparticleEnabled).append(", apiKey=").append(apiKey)
                    .append(", apiSecret=").append(apiSecret).append(", userIdentities=").append(userIdentities)
                    .append(", userAttributes=").append(userAttributes).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttributesResult)) {
                return false;
            }
            AttributesResult other = (AttributesResult) o;
            return mparticleEnabled == other.mparticleEnabled
                    && Objects.equals(apiKey, other.apiKey)
                    && Objects.equals(apiSecret, other.apiSecret)
                    && Objects.equals(userIdentities, other.userIdentities)
                    && Objects.equals(userAttributes, other.userAttributes);
        }
    }

    /**
     * Collaborators are set once in the constructor; the provider keeps no other state, so each
     * observeAttributes call builds fresh sources.
     */
    public final FeatureConfigMapper appConstants;
    public final LocationStatusSource locationServices;
    public final FeatureSettings serviceConfiguration;
    public final FcmTokenRepository tokenRepository;
    public final CurrentUserRepository userLocalRepository;

    public AttributesProvider(FeatureConfigMapper appConstantsUseCase, LocationStatusSource locationServicesUseCase,
            FeatureSettings serviceConfiguration, FcmTokenRepository tokenRepository,
            CurrentUserRepository userLocalRepository) {
        this.appConstants = appConstantsUseCase;
        this.locationServices = locationServicesUseCase;
        this.serviceConfiguration = serviceConfiguration;
        this.tokenRepository = tokenRepository;
        this.userLocalRepository = userLocalRepository;
    }

    public final Observable<AttributesResult> observeAttributes() {
        Observable features = appConstants.features();
        // Loading states are dropped so the zip pairs a settled location status, not a transient
        // one, with the other values.
        Observable locationStatus = locationServices.observeLocation().filter(it -> it != LocationStatusSource.LocationResult2.Loading.INSTANCE);
        // The token is requested only on subscription; a failed task or a null token becomes
        // TokenResult.Failure, so this Single emits a value in both cases and never signals an
        // error.
        Single tokenSingle = Single.create(emitter -> tokenRepository.tokenProvider.getToken().addOnCompleteListener(task -> emitter.onSuccess(task.isSuccessful() && task.getResult() != null ? new TokenResult.Success(task.getResult()) : TokenResult.Failure.INSTANCE)));
        Observable tokenObservable = tokenSingle.toObservable();
        Observable userObservable = userLocalRepository.observeCurrentUser();

        // Source order fixes the casts below: t1 is a FeatureConfig, t2 a location result, t3 a
        // token result and t4 a user result; reordering the sources without changing the casts
        // throws ClassCastException.
        Observable zipped = Observable.zip(features, locationStatus, tokenObservable, userObservable, new Function4() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3, Object t4) {
                CurrentUserRepository.CurrentUserResult userResult = (CurrentUserRepository.CurrentUserResult) t4;
                FcmTokenRepository.TokenResult tokenResult = (FcmTokenRepository.TokenResult) t3;
                LocationStatusSource.LocationResult2 locationResult = (LocationStatusSource.LocationResult2) t2;
                FeatureConfigMapper.MParticleAttributes mparticleAttributes =
                        ((FeatureConfigMapper.FeatureConfig) t1).mparticleAttributes;
                ConfigurationStorage storage = serviceConfiguration.storage;
                // The stored flag defaults to false when absent, so mParticle stays off unless it
                // was set locally, whatever the remote config says.
                boolean mparticleEnabled = storage.getBoolean(FeatureSettings.FeatureFlags.mparticleEnabled, false)
                        && mparticleAttributes.enabled;
                String mparticleApiKey = mparticleAttributes.apiKey;
                String mparticleSecret = mparticleAttributes.apiSecret;
                if (userResult instanceof CurrentUserRepository.CurrentUserResult.Success) {
                    User user = ((CurrentUserRepository.CurrentUserResult.Success) userResult).user;
                    // A failed token lookup still yields a full result, with a null token in the
                    // identities.
                    String token = tokenResult instanceof FcmTokenRepository.TokenResult.Success ? ((FcmTokenRepository.TokenResult.Success) tokenResult).token : null;
                    // Any location result other than Available is reported as unavailable.
                    // LocationStatusSource emits Unavailable when location services are on (its
                    // other callers read Idle as services disabled).
                    boolean userLocationAvailable = locationResult instanceof LocationStatusSource.LocationResult2.Unavailable;

                    return new AttributesResult(
                            mparticleEnabled, mparticleApiKey, mparticleSecret,
                            new UserIdentities(user.getId(), user.getEmail(), token),
                            new UserAttributes(
                                    user.getFirstName(), user.getLastName(),
                                    user.getPhone(), userLocationAvailable));
                } else {
                    // Without a loaded user, the switch and credentials pass through unchanged and
                    // identities and attributes stay null.
                    return new AttributesResult(mparticleEnabled, mparticleApiKey, mparticleSecret, 24);
                }
            }
        });
        return zipped;
    }
}
