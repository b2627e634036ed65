package data;

/**
 * The device-id hashing helper that NotificationRegistrationRepository is built with (Koin
 * resolves it by this type). The digest itself is app.crypto.HashUtil.getHexHash (SHA-256, hex),
 * so this class holds no members of its own.
 */
public final class Crypto {
}
