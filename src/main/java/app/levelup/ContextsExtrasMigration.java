package app.levelup;

import android.database.sqlite.SQLiteDatabase;

/**
 * Database migration that adds the extras column to transport_contexts and re-creates its unique index.
 */
public final class ContextsExtrasMigration implements DeliveryTypeCatalog.Migration {

  public static final ContextsExtrasMigration INSTANCE = new ContextsExtrasMigration();

  @Override
  public final void onUpgrade(final SQLiteDatabase db) {
    String databaseName = DeliveryTypeCatalog.DATABASE_NAME;

    // Must run before the index is created, because the index references extras. Existing rows get
    // NULL extras.
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");

    // The new index is created before the old one is dropped, so uniqueness is enforced throughout
    // the migration.
    db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");

    db.execSQL("DROP INDEX contexts_backend_priority");
  }

}
