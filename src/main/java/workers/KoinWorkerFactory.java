/*
 * Lets WorkManager obtain workers from Koin. Each worker class name is used as a named qualifier
 * on a ListenableWorker definition in the root scope, and the WorkerParameters are handed to that
 * definition as a parameter.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import org.koin.core.Koin;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.QualifierKt;

import util.EmptyArgs;

/**
 * [WorkerFactory] for Koin.
 */
public final class KoinWorkerFactory extends WorkerFactory implements KoinComponent {
   @Override
   public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
      Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
      // The lookup matches only a definition registered under a qualifier equal to the exact
      // workerClassName. The parameters lambda runs when Koin builds the worker, which supplies
      // WorkerParameters to the definition.
      return (ListenableWorker)this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ListenableWorker.class), QualifierKt.named(workerClassName), new ParametersFunction(workerParameters));
   }

   @Override
   public Koin getKoin() {
      // Reads the global Koin instance each time. Koin must be started before WorkManager asks
      // this factory for a worker, or an IllegalStateException is thrown.
      Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
      if (koin == null) {
         throw new IllegalStateException("KoinApplication has not been started");
      }
      return koin;
   }

   /**
    * Supplies the worker parameters to the resolved definition.
    */
   public static final class ParametersFunction extends Lambda implements Function0 {
      public final WorkerParameters parameters;

      public ParametersFunction(WorkerParameters parameters) {
         super(0);
         this.parameters = parameters;
      }

      @Override
      public final Object invoke() {
         // Wraps the single WorkerParameters so the definition can take it as its first parameter.
         return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
      }
   }
}
