/*
 * Builds, once at class load, the RxJava scheduler that runs work on the Android main thread, and
 * lets an RxAndroidPlugins init hook replace or wrap the default. The default is the nested
 * holder's handler scheduler on the main looper, created only when the callable is called.
 */
package kz;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

public final class a_2 {

  /** A {@link Scheduler} which executes actions on the Android main thread. */
  public static final Scheduler a;

  static {
    Callable<Scheduler> mainThreadCallable =
        new Callable<Scheduler>() {
          @Override
          public Scheduler call() throws Exception {
            // The holder class is initialized by this access, so the main-looper scheduler is
            // created only if this callable runs.
            return b_2.a;
          }
        };
    // An installed hook, when present, decides which scheduler is used.
    Function initHandler = RxAndroidPlugins.getInitMainThreadSchedulerHandler();
    Scheduler scheduler;
    if (initHandler == null) {
      try {
        scheduler = mainThreadCallable.call();
        if (scheduler == null) {
          throw new NullPointerException("Scheduler Callable returned null");
        }
      } catch (Throwable e) {
        // wrapOrThrow rethrows an Error as is and wraps a checked exception in a RuntimeException,
        // so class initialization fails either way.
        throw ExceptionHelper.wrapOrThrow(e);
      }
    } else {
      Object hookResult;
      try {
        hookResult = initHandler.apply(mainThreadCallable);
      } catch (Throwable e) {
        throw ExceptionHelper.wrapOrThrow(e);
      }
      scheduler = (Scheduler) hookResult;
      Objects.requireNonNull(scheduler, "Scheduler Callable returned null");
    }
    a = scheduler;
  }

  public static Scheduler a() {
    Scheduler scheduler = a;
    Objects.requireNonNull(scheduler, "scheduler == null");
    return scheduler;
  }

  public static final class b_2 {
    public static final kz.b_2 a =
        new kz.b_2(new Handler(Looper.getMainLooper()), false);
  }
}
