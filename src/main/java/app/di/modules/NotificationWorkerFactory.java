/*
 * Koin definition that builds a NotificationRegistrationWorker from the WorkerParameters passed by
 * the caller, plus the Context, NotificationRegistrationRepository and FcmTokenRepository found in
 * the scope. WorkerModule registers it under a qualifier made from the worker's class.
 */
package app.di.modules;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.fcm.FcmTokenRepository;
import app.zalvevel.NotificationRegistrationRepository;

import com.meldelia.levelup.push.work.NotificationRegistrationWorker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class NotificationWorkerFactory extends Lambda implements Function2 {

    public static final NotificationWorkerFactory INSTANCE = new NotificationWorkerFactory();

    public NotificationWorkerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope worker = (Scope) obj;
        // The worker parameters arrive as the first definition parameter.
        WorkerParameters parameters = (WorkerParameters) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
        // Unlike most factories here, this one reads its parameters, so callers must pass them.
        // The three scope lookups run in argument order after the parameters are read.
        return new NotificationRegistrationWorker((Context) worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), parameters, (NotificationRegistrationRepository) worker.get(Reflection.getOrCreateKotlinClass(NotificationRegistrationRepository.class), null, null), (FcmTokenRepository) worker.get(Reflection.getOrCreateKotlinClass(FcmTokenRepository.class), null, null));
    }
}
