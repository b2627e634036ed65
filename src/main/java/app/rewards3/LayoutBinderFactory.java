/*
 * A Koin definition body that builds a RewardsHubProgressViewHolder from the layout inflater of
 * the AppCompatActivity passed as the first definition parameter. RewardsUiModuleDefinition
 * registers it as the BaseViewHolder under hubViewBinder.
 */
package app.rewards3;

import android.view.LayoutInflater;
import rewards4.RewardsHubProgressViewHolder;

public final class LayoutBinderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LayoutBinderFactory INSTANCE = new LayoutBinderFactory();

    public LayoutBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass an AppCompatActivity as the first parameter; otherwise the typed
        // elementAt lookup or the cast fails and resolution stops.
        LayoutInflater layoutInflater = ((androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                androidx.appcompat.app.AppCompatActivity.class))).getLayoutInflater();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
        return new RewardsHubProgressViewHolder(layoutInflater);
    }
}
