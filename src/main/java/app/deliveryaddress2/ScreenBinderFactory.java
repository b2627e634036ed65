/*
 * Creates the EditDeliveryAddressView for a fragment from its inflater and parent container,
 * adding a TextResolver and a VisibleFieldValidator from the Koin scope. StateFactory and
 * AltStateFactory each build a new instance of those two types. Parameters must arrive as
 * fragment, inflater, parent in that order, or the casts fail.
 */
package app.deliveryaddress2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.validation.TextResolver;
import app.validation.VisibleFieldValidator;
import app.deliveryaddress3.EditDeliveryAddressView;

public final class ScreenBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public static final ScreenBinderFactory instance = new ScreenBinderFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scope;
    org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
    Fragment fragment = (Fragment) params.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
    LayoutInflater layoutInflater = (LayoutInflater) params.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
    ViewGroup parent = (ViewGroup) params.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));

    // Both are looked up by type alone, with no qualifier and no parameters.
    TextResolver resolver = (TextResolver) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextResolver.class), null, null);
    VisibleFieldValidator fieldValidator = (VisibleFieldValidator) koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VisibleFieldValidator.class), null, null);

    // The view is tied to the fragment's view lifecycle rather than the fragment's own; AndroidX
    // throws IllegalStateException when no view lifecycle exists yet, so this must run once the
    // fragment view is being created or later.
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
    return new EditDeliveryAddressView(layoutInflater, parent, resolver, fieldValidator, viewLifecycleOwner);
  }

  public ScreenBinderFactory() {
    super(2);
  }
}
