/*
 * Supplies the initializer for the activity's lazy view model. Each invoke asks Koin for the
 * OnlineOrderingViewModel tied to the given store owner, passing null for the qualifier and the
 * parameters.
 */
package ui.onlineordering;

import androidx.lifecycle.ViewModelStoreOwner;

import app.handlers.OnlineOrderingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ViewModelInitializer extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  @Override
  public final Object invoke() {
    return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(OnlineOrderingViewModel.class),
                                                 null);
  }

  public ViewModelInitializer(ViewModelStoreOwner owner) {
    // An arity of 0 matches Function0, since invoke takes no arguments.
    super(0);
    this.owner = owner;
  }
}
