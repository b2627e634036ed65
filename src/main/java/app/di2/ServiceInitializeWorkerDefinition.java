package app.di2;

import android.content.Context;

import androidx.activity.j_2;
import androidx.work.WorkerParameters;

import com.meldelia.levelup.service.init.work.ServiceInitializeWorker;

import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import scope.Scope;

import parameters.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ServiceInitializeWorker. WorkerModule registers it under a qualifier named after the
 * worker class.
 */
public final class ServiceInitializeWorkerDefinition extends Lambda implements Function2 {
    public static final ServiceInitializeWorkerDefinition INSTANCE = new ServiceInitializeWorkerDefinition();

    public ServiceInitializeWorkerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // WorkerParameters comes from slot 0 of the parameters the caller passes in. The other
        // dependencies are resolved from the scope instead.
        WorkerParameters params = (WorkerParameters) j_2.f(worker, "$this$worker", (ParametersHolder) obj2, "<name for destructuring parameter 0>", WorkerParameters.class, 0);
        // Context, FeatureSettings and FeatureConfigMapper must have definitions reachable from
        // this scope when the worker is created.
        return new ServiceInitializeWorker((Context) worker.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), params, (FeatureSettings) worker.a(Reflection.getOrCreateKotlinClass(FeatureSettings.class), null, null), (FeatureConfigMapper) worker.a(Reflection.getOrCreateKotlinClass(FeatureConfigMapper.class), null, null));
    }
}
