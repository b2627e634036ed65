/*
 * Worker factory body that builds a ServiceInitializeWorker from the supplied WorkerParameters
 * plus Context, FeatureSettings and FeatureConfigMapper from the scope. WorkerModule registers it
 * with a type qualifier for that worker class.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceInitializeWorkerDefinition extends Lambda implements Function2 {
    public static final ServiceInitializeWorkerDefinition INSTANCE = new ServiceInitializeWorkerDefinition();

    public ServiceInitializeWorkerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // WorkerParameters must be the first definition parameter.
        WorkerParameters params = (WorkerParameters) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // FeatureSettings and FeatureConfigMapper come from CoreModule factories, so each worker
        // instance receives newly built copies of both.
        return new ServiceInitializeWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), params, (FeatureSettings) worker.get(Reflection.getOrCreateKotlinClass(FeatureSettings.class), null, null), (FeatureConfigMapper) worker.get(Reflection.getOrCreateKotlinClass(FeatureConfigMapper.class), null, null));
    }
}
