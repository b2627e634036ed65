package app.di;

import java.util.List;

import modules.ModuleDeclaration;

/**
 * Supplies the module declarations that make up the dependency graph.
 */
public interface ModuleProvider {
    List<ModuleDeclaration> getModules();
}
