/*
 * Registers this device for push notifications with a backend API and reports the outcome as a
 * value rather than an error. register hashes the stored platform string with SHA-256 and pairs
 * the hex hash with the caller's notification id in a GcmDevice. It sends that device together
 * with the stored deviceToken as one NotificationRegisterRequest. The returned Single emits one
 * NotificationResult: the Loading singleton when the call completes, or a NotificationError
 * wrapping the failure. Every field is set once in the constructor and only read afterwards.
 */
package app.zalvevel;

import app.crypto.HashUtil;
import com.meldelia.levelup.core.net.api.GcmDevice;
import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import com.meldelia.levelup.core.net.api.NotificationRegisterRequest;
import data.Crypto;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRegistrationRepository {

    public final GcmDeviceApi notificationApi;
    /**
     * Not null-checked; it is passed unchanged as the second part of the registration request.
     */
    public final String deviceToken;
    /**
     * Not null-checked at construction; register checks it before hashing, so a null value fails
     * each register call rather than the constructor.
     */
    public final String platform;
    public final Crypto crypto;

    public NotificationRegistrationRepository(GcmDeviceApi notificationApi, String deviceToken, String platform, Crypto deviceIdCrypto) {
        Intrinsics.checkNotNullParameter(notificationApi, "notificationApi");
        Intrinsics.checkNotNullParameter(deviceIdCrypto, "deviceIdCrypto");
        this.notificationApi = notificationApi;
        this.deviceToken = deviceToken;
        this.platform = platform;
        this.crypto = deviceIdCrypto;
    }

    /**
     * Posts the push token to v15/gcm_devices with the SHA-256 hex digest of the device id (the
     * raw id is never sent) and the API key. Completion gives Loading, which the worker counts as
     * success; an error becomes a NotificationError value.
     */
    public final Single<NotificationResult> register(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        // The value hashed and sent is the platform field, checked under the name deviceId; a null
        // platform throws here, before the request is built.
        String deviceId = this.platform;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // The same platform value always yields the same hex string, so repeated registrations
        // send an identical identifier.
        String hexHash = HashUtil.getHexHash(deviceId, HashUtil.SHA256);
        GcmDevice device = new GcmDevice(hexHash, notificationId);
        Completable register = this.notificationApi.registerDevice(new NotificationRegisterRequest(device, this.deviceToken));
        // andThen emits Loading only after the Completable completes, and onErrorReturn turns an
        // error from the request into a NotificationError, so the Single does not signal onError
        // for it.
        return register.andThen(Single.<NotificationResult>just(NotificationResult.Loading.INSTANCE))
                .onErrorReturn(NotificationResult.NotificationError::new);
    }

    /**
     * Two cases: Loading, a stateless singleton, and NotificationError, which carries the failure.
     */
    public static abstract class NotificationResult {

        public static final class NotificationError extends NotificationRegistrationRepository.NotificationResult {

            public final Throwable error;

            public NotificationError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public String toString() {
                return new StringBuilder("Error(error=").append(this.error).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof  NotificationRegistrationRepository.NotificationResult.NotificationError)) {
                    return false;
                } else {
                    NotificationError that = (NotificationError)other;
                    // Equality and hash delegate to the wrapped Throwable, which the constructor
                    // requires to be non-null.
                    if (!Intrinsics.areEqual(this.error, that.error)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.error.hashCode();
            }
        }

        public static final class Loading  extends NotificationRegistrationRepository.NotificationResult {
            public static final NotificationRegistrationRepository.NotificationResult.Loading INSTANCE = new NotificationRegistrationRepository.NotificationResult.Loading();
        }
    }
}
