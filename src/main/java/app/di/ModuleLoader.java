package app.di;

import java.util.List;

import modules.ModuleDeclaration;

/**
 * An interface for loading a list of modules.
 */
public interface ModuleLoader {
    /**
     * Takes declarations to load, for example those a ModuleProvider returns.
     */
    void loadModules(List<ModuleDeclaration> modules);
}
