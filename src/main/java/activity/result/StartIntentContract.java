package activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link ResultContract} to start an Intent and return the result. The caller can pass in any {@link Intent}.
 */
public final class StartIntentContract extends ResultContract<Intent, ActivityResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Returns the caller's intent itself, so the launch uses exactly what was passed in.
        return input;
    }

    @NonNull
    @Override
    public final ActivityResult parseResult(
            int resultCode,
            @Nullable Intent intent
    ) {
        // Passes the code and data through without interpreting them. Callers decide what the
        // result means.
        return new ActivityResult(resultCode, intent);
    }
}
