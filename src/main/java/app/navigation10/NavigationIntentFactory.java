/*
 * Creates Intents tied to the held Context. It builds them either explicitly, from a Kotlin class,
 * or implicitly, from an action name read from a string resource.
 */
package app.navigation10;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationIntentFactory {
	public final Context context;

	public NavigationIntentFactory(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public final Intent createIntent(kotlin.reflect.KClass<?> type) {
		return new Intent(context, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
	}

	public final Intent createIntentForResource(int resId) {
		// setPackage limits the implicit intent to this app's own package, so only components in
		// this package can resolve the action.
		return new Intent(context.getString(resId)).setPackage(context.getPackageName());
	}

	/**
	 * Same as createIntentForResource: the string resource holds the intent action of the screen.
	 */
	public final Intent createIntentForTitle(int resId) {
		return createIntentForResource(resId);
	}
}
