/*
 * Supplies Koin parameters of the captured activity and NoOpFragmentListener. MapControllerFactory
 * passes a new instance when it resolves the ResultHandler under the navigation router qualifier,
 * so that definition receives both values.
 */
package app.mapdetails;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityParamFactory extends Lambda implements Function0 {
    public final AppCompatActivity $activity;

    public ActivityParamFactory(AppCompatActivity appCompatActivity) {
        super(0);
        this.$activity = appCompatActivity;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$activity, NoOpFragmentListener.INSTANCE);
    }
}
