/*
 * Shared stateless function that maps a MapDetailsScreen to a newly created MapDetailsFragment.
 * The screen value is cast and null-checked but not read, so every call builds a separate
 * fragment.
 */
package app.navigation10;

import app.screen.MapDetailsScreen;

import com.meldelia.levelup.ui.screen.map2.view.details.MapDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapDetailsFragmentFactory extends Lambda implements Function1 {
	public static final MapDetailsFragmentFactory instance = new MapDetailsFragmentFactory();

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((MapDetailsScreen) o, "it");
		return new MapDetailsFragment();
	}

	public MapDetailsFragmentFactory() {
		super(1);
	}
}
