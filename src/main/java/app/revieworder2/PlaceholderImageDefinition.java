/*
 * Koin definition body for the FlexImageLoader under the upsellImageFetcher qualifier: a
 * GlideFlexImageLoader built around the menu item placeholder drawable, ignoring scope and
 * parameters beyond null checks.
 */
package app.revieworder2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.image.GlideFlexImageLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class PlaceholderImageDefinition extends Lambda implements Function2 {
    public static final PlaceholderImageDefinition instance = new PlaceholderImageDefinition();

    public PlaceholderImageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both arguments must be non-null or these checks throw, even though neither is used
        // afterward.
        Intrinsics.checkNotNullParameter(scope, "$this$imageFetcher");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GlideFlexImageLoader(R.drawable.ic_menu_item_placeholder);
    }
}
