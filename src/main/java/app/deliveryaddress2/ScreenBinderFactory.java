package app.deliveryaddress2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import app.validation.TextResolver;
import app.validation.VisibleFieldValidator;
import app.deliveryaddress3.EditDeliveryAddressView;

public final class ScreenBinderFactory extends v00.i_2 implements u00.p {
  public static final ScreenBinderFactory instance = new ScreenBinderFactory();

  @Override
  public final Object invoke(Object scope, Object parameters) {
    l20.b_2 koinScope = (l20.b_2) scope;
    i20.a_2 params = (i20.a_2) parameters;
    // Parameters are positional: 0 is the fragment, 1 the layout inflater and 2 the parent.
    Fragment fragment = (Fragment) androidx.activity.j_2.f(koinScope, "$this$viewBinder", params,
        "<name for destructuring parameter 0>", Fragment.class, 0);
    LayoutInflater layoutInflater = (LayoutInflater) params.a(1, v00.w_2.a(LayoutInflater.class));
    ViewGroup parent = (ViewGroup) params.a(2, v00.w_2.a(ViewGroup.class));

    TextResolver resolver = (TextResolver) koinScope.a(v00.w_2.a(TextResolver.class), null, null);
    VisibleFieldValidator fieldValidator = (VisibleFieldValidator) koinScope.a(v00.w_2.a(VisibleFieldValidator.class), null, null);

    // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
    // must run while the fragment's view exists.
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    wc.e_2.u(viewLifecycleOwner, "fragment.viewLifecycleOwner");
    return new EditDeliveryAddressView(layoutInflater, parent, resolver, fieldValidator, viewLifecycleOwner);
  }

  public ScreenBinderFactory() {
    super(2);
  }
}
