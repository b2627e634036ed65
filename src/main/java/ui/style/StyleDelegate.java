/*
 * Implements StyleProvider by holding a StyleHelper. The constructor rejects a null helper, and
 * the field is public and never reassigned.
 */
package ui.style;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link StyleProvider} backed by a {@link StyleHelper}.
 */
public final class StyleDelegate implements StyleProvider {

    @NonNull
    public final StyleHelper styleHelper;

    public StyleDelegate(@NonNull StyleHelper styleHelper) {
        Intrinsics.checkNotNullParameter(styleHelper, "styleHelper");
        this.styleHelper = styleHelper;
    }

}
