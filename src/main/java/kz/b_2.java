/*
 * Schedules RxJava work on an Android Handler: each task is wrapped in a disposable runnable and
 * posted as a delayed Message, marked asynchronous when the flag is set. Worker messages carry the
 * worker as their obj, so disposing a worker removes all of its pending tasks at once, while
 * direct scheduling returns the single wrapped task to cancel.
 */
package kz;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

/** {@link Scheduler} which uses the provided {@link Handler} to execute work. */
public final class b_2 extends Scheduler {
  public final Handler c;
  public final boolean d;

  public b_2(Handler c, boolean d) {
    this.c = c;
    this.d = d;
  }

  @SuppressLint("NewApi")
  @Override
  public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    Objects.requireNonNull(run, "run == null");
    Objects.requireNonNull(unit, "unit == null");

    b_3 scheduled = new b_3(c, run);
    // Obtaining the message with a Runnable makes it the message callback, so the handler runs the
    // wrapper directly.
    Message message = Message.obtain(c, scheduled);
    if (d) {
      message.setAsynchronous(true);
    }
    // The delay becomes whole milliseconds, e.g. 1500 microseconds becomes 1 ms.
    c.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  @Override
  public final Worker createWorker() {
    return new a_2(c, d);
  }

  public static final class a_2 extends Worker {
    public final Handler a;
    public final boolean b;

    public volatile boolean c;

    public a_2(Handler handler, boolean async) {
      this.a = handler;
      this.b = async;
    }

    @SuppressLint("NewApi")
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");

      // A disposed worker accepts no new tasks.
      if (c) {
        return EmptyDisposable.INSTANCE;
      }

      b_3 scheduled = new b_3(a, run);

      Message message = Message.obtain(a, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (b) {
        message.setAsynchronous(true);
      }
      a.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (c) {
        a.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override
    public final void dispose() {
      c = true;
      // Removes every pending message whose obj is this worker, which is every task it posted.
      a.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public final boolean isDisposed() {
      return c;
    }
  }

  public static final class b_3 implements Runnable, Disposable {
    public final Handler a;
    public final Runnable b;

    public volatile boolean c; // Tracked solely for isDisposed().

    public b_3(Handler handler, Runnable runnable) {
      this.a = handler;
      this.b = runnable;
    }

    @Override
    public final void dispose() {
      // Removing the callback cancels only a task that has not started; a running task still
      // completes.
      a.removeCallbacks(this);
      c = true;
    }

    @Override
    public final boolean isDisposed() {
      return c;
    }

    @Override
    public final void run() {
      try {
        b.run();
      } catch (Throwable t) {
        // A failing task goes to the global RxJava error handler instead of propagating on the
        // handler thread.
        io.reactivex.plugins.RxJavaPlugins.onError(t);
      }
    }
  }
}
