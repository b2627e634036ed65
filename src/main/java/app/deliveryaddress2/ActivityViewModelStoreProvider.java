/*
 * Supplies Koin definition parameters holding one activity, rebuilt on each invoke;
 * PresenterFactory passes it when resolving the navigation router.
 */
package app.deliveryaddress2;

public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final androidx.appcompat.app.AppCompatActivity activity;

  public ActivityViewModelStoreProvider(androidx.appcompat.app.AppCompatActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
  }
}
