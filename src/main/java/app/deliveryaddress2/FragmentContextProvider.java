/*
 * Builds Koin definition parameters holding the fragment's activity on each invoke;
 * FragmentBinderFactory uses it for the router lookup, and requireActivity throws if the fragment
 * is detached.
 */
package app.deliveryaddress2;

import androidx.fragment.app.Fragment;

public final class FragmentContextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public FragmentContextProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireActivity());
  }
}
