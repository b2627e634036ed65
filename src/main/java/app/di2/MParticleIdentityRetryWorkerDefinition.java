/*
 * Worker factory body that builds an MParticleIdentityRetryWorker from the supplied
 * WorkerParameters and three dependencies looked up in the scope. WorkerModule registers it under
 * a type qualifier for that worker class.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.meldelia.levelup.service.init.work.MParticleIdentityRetryWorker;

import app.attributes.AttributesProvider;

import app.checkout2.LoginStateProvider;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MParticleIdentityRetryWorkerDefinition extends Lambda implements Function2 {
    public static final MParticleIdentityRetryWorkerDefinition INSTANCE = new MParticleIdentityRetryWorkerDefinition();

    public MParticleIdentityRetryWorkerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // The caller must pass WorkerParameters as the first definition parameter; elementAt reads
        // index 0 and casts it to that type.
        WorkerParameters params = (WorkerParameters) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // Context, AttributesProvider and LoginStateProvider are looked up with no qualifier or
        // parameters. AttributesProvider is a CoreModule factory, so each worker gets a new one.
        return new MParticleIdentityRetryWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), params, (AttributesProvider) worker.get(Reflection.getOrCreateKotlinClass(AttributesProvider.class), null, null), (LoginStateProvider) worker.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
