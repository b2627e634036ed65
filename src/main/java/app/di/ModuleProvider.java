/*
 * Declares one method that returns a list of Koin modules.
 */
package app.di;

import java.util.List;

import org.koin.core.module.Module;

public interface ModuleProvider {
    List<Module> getModules();
}
