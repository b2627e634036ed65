/*
 * Composed-modifier body that adds padding of padding_1 and the test tag given at construction,
 * chained onto the receiver. Unlike the other tag modifiers in this package, it keeps the tag in a
 * field, so one instance is built per tag instead of sharing an INSTANCE.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.component.EnumMappers;
import app.resources.ResourcesExtensions;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PaddingTagModifier extends Lambda implements Function3 {
    public final String tag;

    public PaddingTagModifier(String tag) {
        super(3);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        EnumMappers.applyNumberProperty((Number) obj3, composed, "$this$composed", composer, 1221294672);
        float dimensionResource = ResourcesExtensions.dimensionResource(R.dimen.padding_1, composer);
        // Only the first of the four padding values is set, to padding_1; the other three are 0.
        Modifier padded = ResourcesExtensions.padding(Modifier.Companion, dimensionResource, 0.0f, 0.0f, 0.0f, 14);
        Modifier composed2 = composed.then(TestTagKt.testTag(padded, this.tag));
        composer.endReplaceableGroup();
        return composed2;
    }
}
