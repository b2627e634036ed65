/*
 * Abstraction over where a push token comes from, returned as a Play Services task.
 */
package app.fcm;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    Task<String> getToken();
}
