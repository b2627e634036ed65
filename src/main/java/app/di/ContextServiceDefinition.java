package app.di;

import android.content.Context;

import com.meldelia.levelup.di.CoreModuleList;

import java.util.Objects;

import config.DefaultConfigurationStorage;
import config.PrimaryConfigurationSource;
import config.SecondaryConfigurationSource;

/**
 * Builds the configuration storage from two sources that share one Context. It keeps the module
 * list it was given by CoreServicesModule.
 */
public final class ContextServiceDefinition extends v00.i_2 implements u00.p {
    public final CoreModuleList moduleList;

    public ContextServiceDefinition(CoreModuleList coreModuleList) {
        super(2);
        this.moduleList = coreModuleList;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        l20.b_2 scope2 = (l20.b_2) scope;
        i20.a_2 parametersHolder2 = (i20.a_2) parametersHolder;
        wc.e_2.v(scope2, "$this$single");
        wc.e_2.v(parametersHolder2, "it");
        CoreModuleList coreModuleList2 = moduleList;
        Context context = (Context) scope2.a(v00.w_2.a(Context.class), null, null);
        j20.b_2 qualifier = CoreModuleList.configurationStorageKey;
        // Throws NullPointerException here, at build time rather than at construction, if the list
        // was null.
        Objects.requireNonNull(coreModuleList2);
        wc.e_2.v(context, "context");
        return new DefaultConfigurationStorage(new PrimaryConfigurationSource(context), new SecondaryConfigurationSource(context));
    }
}
