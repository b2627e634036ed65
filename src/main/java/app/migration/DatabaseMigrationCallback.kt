package app.migration

import android.database.sqlite.SQLiteException
import app.database.IxleTraDatabase
import app.database.queries.IxleTraDatabaseImpl
import app.legacy.LegacyMigration
import app.legacy.PreferencesMigrationTask
import app.payment.mapToPaymentMethod
import app.payment.putPaymentToken
import app.tokens.putAccessToken
import app.tokens.toAccessToken
import database.Database

class DatabaseMigrationCallback(
    private val legacyMigration: LegacyMigration,
    private val obfuscationMigration: ObfuscatorProvider
) : Database.Callback {
    /**
     * Used only to forward onOpen.
     */
    private val noOpCallback = IxleTraDatabaseImpl.Schema

    fun migrateLegacyDatabase(db: Database) {
        val database = IxleTraDatabase(db)

        with(legacyMigration) {
            // If the legacy file is absent, no token or preference is written at all.
            if (legacyDatabase.context.getDatabasePath("com.meldelia.levelup.app.sqlite3").exists()) {
                // The token query depends on the legacy schema version.
                val legacyAccessToken = try {
                    if (legacyDatabase.openDatabase().version > 32) {
                        legacyDatabase.readAccessToken()
                    } else {
                        legacyDatabase.readLegacyAccessToken()
                    }
                } catch (e: SQLiteException) {
                    // An unreadable legacy table skips only this token, and the payment and
                    // preference steps still run.
                    null
                }
                if (legacyAccessToken != null) {
                    val legacyObfuscator = obfuscator
                    // If the token cannot be decoded, it is dropped rather than stored or allowed
                    // to abort the import.
                    val deObfuscatedToken = runCatching {
                        legacyAccessToken.copy(accessToken = legacyObfuscator.deobfuscate(legacyAccessToken.accessToken))
                    }.getOrNull()

                    if (deObfuscatedToken != null) {
                        database.accessTokenQueries.putAccessToken(deObfuscatedToken)
                    }
                }

                val legacyPaymentToken = try {
                    // The version decides which payment query matches the legacy schema.
                    if (legacyDatabase.openDatabase().version > 95) {
                        legacyDatabase.readPaymentToken()
                    } else {
                        legacyDatabase.readLegacyPaymentToken()
                    }
                } catch (e: SQLiteException) {
                    null
                }
                if (legacyPaymentToken != null) {
                    val legacyObfuscator = obfuscator
                    val deObfuscatedToken = runCatching {
                        legacyPaymentToken.copy(data = legacyObfuscator.deobfuscate(legacyPaymentToken.data))
                    }.getOrNull()

                    if (deObfuscatedToken != null) {
                        database.paymentMethodQueries.putPaymentToken(deObfuscatedToken)
                    }
                }

                // Reads rows by moving the cursor by hand: first row, then next after each pair,
                // repeated count times. An empty table or an SQLiteException gives an empty list.
                val list = try {
                    legacyDatabase.openDatabase()
                        .rawQuery("SELECT key, value FROM preferences", arrayOf<String>())
                        .use { cursor ->
                            cursor.moveToFirst()
                            (0 until cursor.count).map {
                                val preference = cursor.getString(0) to cursor.getString(1)
                                cursor.moveToNext()
                                preference
                            }
                        }
                } catch (e: SQLiteException) {
                    emptyList()
                }
                // The preference task runs inside a transaction even when the list is empty.
                database.transaction(
                    false,
                    PreferencesMigrationTask(
                        list,
                        database
                    )
                )
            }
        }
    }

    override fun create(db: Database) {
        IxleTraDatabaseImpl.Schema.create(db)
        // Tables are created before the import because the import writes into them.
        migrateLegacyDatabase(db)
    }

    override fun migrate(
        db: Database,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Only an exact oldVersion of 1 or 16 triggers a data step. For example, 16→20 rewrites
        // the tokens, while 15→20 runs the schema migration alone.
        IxleTraDatabaseImpl.Schema.migrate(db, oldVersion, newVersion)
        when (oldVersion) {
            1 -> {
                migrateLegacyDatabase(db)
            }

            16 -> {
                val database = IxleTraDatabase(db)

                // A null result means no token is stored, so there is nothing to rewrite.
                val accessToken = database.accessTokenQueries.get().current()
                if (accessToken != null) {
                    try {
                        val deObfuscatedToken = obfuscationMigration.obfuscator.deobfuscate(accessToken.accessToken)
                        database.accessTokenQueries.putAccessToken(
                            accessToken.toAccessToken().copy(accessToken = deObfuscatedToken)
                        )
                    } catch (e: Exception) {
                        // Unlike the legacy path, any Exception here clears the stored token
                        // instead of leaving the undecoded value.
                        database.accessTokenQueries.clear()
                    }
                }

                val paymentMethod = database.paymentMethodQueries.get().current()
                if (paymentMethod != null) {
                    try {
                        val deObfuscatedToken = obfuscationMigration.obfuscator.deobfuscate(paymentMethod.value)
                        database.paymentMethodQueries.putPaymentToken(
                            paymentMethod.mapToPaymentMethod().copy(data = deObfuscatedToken)
                        )
                    } catch (e: Exception) {
                        // A payment value that fails to decode is cleared in the same way.
                        database.paymentMethodQueries.clear()
                    }
                }
            }
        }
    }

    override fun onOpen() {
        noOpCallback.onOpen()
    }
}
