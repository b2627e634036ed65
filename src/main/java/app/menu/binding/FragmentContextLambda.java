/*
 * Deferred parameter supplier that, when invoked, packs the fragment's context and the captured
 * MenuEntry into Koin definition parameters, in that order.
 */
package app.menu.binding;

import androidx.fragment.app.Fragment;

import app.menu5.MenuEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentContextLambda extends Lambda<Object> implements Function0<Object> {

	public final Fragment fragment;
	public final MenuEntry arguments;

	public FragmentContextLambda(Fragment fragment, MenuEntry arguments) {
		super(0);
		this.fragment = fragment;
		this.arguments = arguments;
	}

	@Override
	public final Object invoke() {
		// requireContext throws if the fragment is not attached at the moment of the call, not at
		// construction.
		return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireContext(), this.arguments);
	}
}
