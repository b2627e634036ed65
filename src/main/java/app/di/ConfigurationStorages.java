package app.di;

import config.ConfigurationStorage;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

/**
 * The app's configuration storage as the Koin definitions read it: the single ConfigurationStorage
 * that CoreServicesModule binds under CoreModuleList's configurationStorage key.
 */
public final class ConfigurationStorages {

    /**
     * Same value as CoreModuleList.configurationStorageKey (the list's class name, '_' and the
     * name); string qualifiers compare by value.
     */
    public static final Qualifier configurationStorageKey =
            QualifierKt.named("com.meldelia.levelup.di.CoreModuleList_configurationStorage");

    private ConfigurationStorages() {
    }

    /**
     * Resolves the configuration storage from the given scope.
     */
    public static ConfigurationStorage get(Scope scope) {
        return (ConfigurationStorage) scope.get(Reflection.getOrCreateKotlinClass(ConfigurationStorage.class), configurationStorageKey, null);
    }
}
