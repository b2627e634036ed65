package app.callbacks;

import android.os.Binder;
import android.util.Log;

import com.meldelia.levelup.core.net.api.DispatchingHandler;

/**
 * Binder that hands bound intents over to its host for processing. Only callers from this app
 * are accepted.
 */
public final class IntentBinder extends Binder {

  public static final int NO_FLAGS = 0;

  /** Owner of the binder; it is expected to be an {@link IntentProcessor.Host}. */
  public interface Host {}

  // -- Field --------------------------------------------------------------------------------

  public final Host host;

  // -- Constructor --------------------------------------------------------------------------

  public IntentBinder(Host host) {
    this.host = host;
  }

  // -- Public API ---------------------------------------------------------------------------

  // Processes the request's intent and reports back through the request once the task is done.

  public void bindIntent(IntentConnection.Request wrapper)
  {
    // Binder.getCallingUid gives the uid of the process that made the call, so any caller outside
    // this app's uid gets a SecurityException.
    if (Binder.getCallingUid() != android.os.Process.myUid()) {
      throw new SecurityException("Binding only allowed within app");
    }
    Log.isLoggable("FirebaseMessaging", android.util.Log.DEBUG);
    // The host is cast to IntentProcessor.Host, so any other Host type fails with
    // ClassCastException.
    android.content.Intent intent = wrapper.intent;
    ((IntentProcessor.Host) host).outer.processIntent(intent).b(a4.e_2.c, new DispatchingHandler(wrapper, 3));
  }
}
