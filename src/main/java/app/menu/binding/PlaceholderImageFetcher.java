/*
 * Koin image-fetcher builder that returns a GlideFlexImageLoader bound to one fixed drawable
 * resource.
 */
package app.menu.binding;

import app.image.GlideFlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaceholderImageFetcher extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {

	public static final PlaceholderImageFetcher INSTANCE = new PlaceholderImageFetcher();

	public PlaceholderImageFetcher() {
		super(2);
	}

	@Override
	public final Object invoke(Scope scope, DefinitionParameters parameters) {
		Scope imageFetcher = scope;
		// The null checks guard the receiver scope and the parameters; the loader takes no value
		// from either, so every call builds a new loader with the same resource id.
		Intrinsics.checkNotNullParameter(imageFetcher, "$this$imageFetcher");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// drawable resource id
		return new GlideFlexImageLoader(2131231127);
	}
}
