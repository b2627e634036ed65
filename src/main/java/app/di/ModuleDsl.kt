@file:JvmName("ModuleDsl")

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * A definition key of a screen's module list: the list class's name, '_' and [name], as the other
 * module lists build theirs, so keys of two lists never meet.
 */
inline fun <reified T> qualifier(name: String): Qualifier = named("${T::class.java.name}_$name")

/** A Koin module declared by [block] (a compiled `module { }` body). */
@Suppress("UNCHECKED_CAST")
fun module(block: Function1<*, *>): Module = org.koin.dsl.module(false, false, block as Module.() -> Unit)
