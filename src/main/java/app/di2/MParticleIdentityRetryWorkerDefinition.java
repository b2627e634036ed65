package app.di2;

import android.content.Context;

import androidx.activity.j_2;
import androidx.work.WorkerParameters;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;

import app.attributes.AttributesProvider;

import app.checkout2.LoginStateProvider;

import scope.Scope;

import parameters.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for MParticleIdentityRetryWorker, registered in WorkerModule under a qualifier named
 * after the worker class.
 */
public final class MParticleIdentityRetryWorkerDefinition extends Lambda implements Function2 {
    public static final MParticleIdentityRetryWorkerDefinition INSTANCE = new MParticleIdentityRetryWorkerDefinition();

    public MParticleIdentityRetryWorkerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // WorkerParameters comes from slot 0 of the caller's parameters, not from the scope.
        WorkerParameters params = (WorkerParameters) j_2.f(worker, "$this$worker", (ParametersHolder) obj2, "<name for destructuring parameter 0>", WorkerParameters.class, 0);
        // Context, AttributesProvider and LoginStateProvider are resolved by type alone when the
        // worker is created.
        return new MParticleIdentityRetryWorker((Context) worker.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), params, (AttributesProvider) worker.a(Reflection.getOrCreateKotlinClass(AttributesProvider.class), null, null), (LoginStateProvider) worker.a(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
