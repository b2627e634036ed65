/*
 * Turns an integer status code into a Status and sets it as the result of the completer's task
 * through GoalStatusUtils.setStatusResult.
 */
package app.location.internal;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import completion.TaskCompleter;
import tasks.TaskCompletionSource;
import util.GoalStatusUtils;

public final class TaskStatusCallback extends TaskCallbackBase {
	public final TaskCompleter completer;

	public final void reportStatusCode(int statusCode) {
		Status status;
		TaskCompleter completer;
		// Codes other than 0 and 1000-1005 are reported as status 13.
		if (statusCode != 0 && (statusCode < 1000 || statusCode >= 1006)) {
			// For example, 1003 gives Status(1003), while 999 or 1006 give Status(13).
			status = new Status(13, (String) null);
			completer = this.completer;
		} else {
			status = new Status(statusCode, (String) null);
			completer = this.completer;
		}

		// A null completer fails here with NullPointerException before any task is touched.
		Objects.requireNonNull(completer);
		GoalStatusUtils.setStatusResult(status, null, (TaskCompletionSource) completer.task);
	}

	public TaskStatusCallback(TaskCompleter completer) {
		this.completer = completer;
	}
}
