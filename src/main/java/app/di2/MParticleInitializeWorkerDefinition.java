/*
 * Worker factory body that builds an MParticleInitializeWorker from the supplied WorkerParameters
 * and five dependencies resolved in the scope. WorkerModule registers it under a type qualifier
 * for that worker class.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.meldelia.levelup.service.init.work.MParticleInitializeWorker;

import app.attributes.AttributesProvider;

import app.checkout2.LoginStateProvider;

import app.work.WorkEnqueuer;

import ui.theme.ThemeColors;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MParticleInitializeWorkerDefinition extends Lambda implements Function2 {
    public static final MParticleInitializeWorkerDefinition INSTANCE = new MParticleInitializeWorkerDefinition();

    public MParticleInitializeWorkerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // WorkerParameters must be the first definition parameter; index 0 is read and cast to
        // that type.
        WorkerParameters params = (WorkerParameters) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // There are five scope lookups with no qualifier or parameters, in constructor order:
        // Context, AttributesProvider, LoginStateProvider, ThemeColors and WorkEnqueuer. The
        // WorkerParameters go second, between Context and AttributesProvider.
        return new MParticleInitializeWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), params, (AttributesProvider) worker.get(Reflection.getOrCreateKotlinClass(AttributesProvider.class), null, null), (LoginStateProvider) worker.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null), (ThemeColors) worker.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null), (WorkEnqueuer) worker.get(Reflection.getOrCreateKotlinClass(WorkEnqueuer.class), null, null));
    }
}
