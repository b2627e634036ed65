/*
 * Serves two unrelated callbacks through three untyped fields whose meaning depends on which
 * method runs. apply reads them as a RewardItem, an SQL statement and an SQL query and works on
 * the database it receives. onComplete reads them as a stream emitter, a GeoLocationRepository and
 * a location callback, and forwards the finished location task. Each instance fits only one of the
 * two methods.
 */
package app.levelup;

import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import java.util.List;
import java.util.Objects;

import app.zalvevel.GeoLocationRepository;
import kotlin.jvm.internal.Intrinsics;
import sources.CreateSource;
import streams.ValueEmitter;
import tasks.CompletionListener;
import tasks.PendingTask;

public final class LocationCaptureCallback implements RewardItem.Mapper, CompletionListener {
  /**
   * Shared slots reused by both methods with different types.
   */
  public final Object emitter;
  public final Object owner;
  public final Object callback;

  /**
   * Runs the statement, handles the query's rows, then deletes events with too many attempts.
   */
  @Override
  public final Object apply(Object input) {
    RewardItem rewardItem = (RewardItem) emitter;
    String statementSql = (String) owner;
    String querySql = (String) callback;
    SQLiteDatabase database = (SQLiteDatabase) input;
    Objects.requireNonNull(rewardItem);
    // The statement runs before the query, so the queried rows reflect it. Events are purged only
    // after the cursor is handled: an event at 15 attempts is kept and one at 16 is deleted.
    database.compileStatement(statementSql).execute();
    RewardItem.withCursor(database.rawQuery(querySql, null), new TipItem(rewardItem, 1));
    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
    return null;
  }

  @Override
  public final void onComplete(PendingTask complete) {
    ValueEmitter jobEmitter = (ValueEmitter) emitter;
    GeoLocationRepository repository = (GeoLocationRepository) owner;
    GeoLocationRepository.LocationCallback callback = (GeoLocationRepository.LocationCallback) this.callback;
    List<String> permissions = GeoLocationRepository.LOCATION_PERMISSIONS;
    Intrinsics.checkNotNullParameter(jobEmitter, "$emitter");
    Intrinsics.checkNotNullParameter(repository, "this$0");
    Intrinsics.checkNotNullParameter(callback, "$callback");
    Intrinsics.checkNotNullParameter(complete, "task");
    GeoLocationRepository.LocationUpdate.Located located =
            new GeoLocationRepository.LocationUpdate.Located((Location) complete.getResult());
    ((CreateSource.SourceEmitter) jobEmitter).onNext(located);
    repository.release(callback, false);
  }

  public LocationCaptureCallback(Object emitter, Object repository, Object callback) {
    this.emitter = emitter;
    this.owner = repository;
    this.callback = callback;
  }
}
