package com.meldelia.levelup.di

import androidx.annotation.Keep
import app.di.ModuleProvider
import kotlin.reflect.KClass

@Keep
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Injectable(
    /**
     * The [ModuleProvider] subclass that supplies the modules for the annotated class.
     */
    val moduleListClass: KClass<out ModuleProvider>
)
