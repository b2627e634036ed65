package activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for defining activity result contracts. Includes optional support for synchronously
 * returning a result without triggering an Activity launch, based on the input necessary for
 * creating the Intent, which is also used to parse the result into an output type.
 *
 * @param <I> the I type required to launch an Activity
 * @param <O> the output type that will be returned by registering the result
 */
public abstract class ResultContract<I, O> {

    /**
     * Wraps a synchronous result so that a null value can still count as a result. A null
     * SynchronousResult instead means an Activity launch is required.
     */
    public static final class SynchronousResult<T> {
        /**
         * The [T] provided by the given [SynchronousResult]
         */
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    /**
     * Create an intent that can be used to start an Activity for a result.
     *
     * @param context Context to use to build the Intent.
     * @param input the input required to execute this contract
     */
    @NonNull
    public abstract Intent createIntent(
            @NonNull Context context,
            I input
    );

    /**
     * Optional method to provide a way to synchronously return a result without triggering an
     * Activity launch.
     *
     * @param context Context to use to fetch a synchronous result.
     * @param input the input required to execute this contract
     * @return SynchronousResult containing a result or null if an asynchronous call is required.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(
            @NonNull Context context,
            I input
    ) {
        // By default no result is known in advance, so every request goes through an Activity
        // launch. Subclasses override this to answer without launching.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Convert the result of an Activity to an output of type {@link O}
     *
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param intent An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     *
     * @return parsed output
     */
    public abstract O parseResult(
            int resultCode,
            @Nullable Intent intent
    );
}
