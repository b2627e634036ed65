package app.di;

import java.util.List;

import org.koin.core.module.Module;

/**
 * An interface for loading a list of modules.
 */
public interface ModuleLoader {
    /**
     * Takes declarations to load, for example those a ModuleProvider returns.
     */
    void loadModules(List<Module> modules);
}
