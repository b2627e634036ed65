/*
 * Provides a Fragment property delegate that holds a value only while the fragment's view exists.
 * Assigning a value stores it and registers on the view lifecycle, and that lifecycle's destroy
 * clears it again.
 */
package com.meldelia.levelup.ui.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A lifecycle destroy observer.
 */
internal class ViewLifecycleObserver<T> : ReadWriteProperty<Fragment, T?>, DefaultLifecycleObserver {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        // A null value throws, so reads fail before the first assignment, after view destruction,
        // or after assigning null.
        return value ?: throw IllegalStateException("${property.name} must not be accessed after onDestroyView().")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        this.value = value
        // viewLifecycleOwner throws when the fragment has no view, so assign only between
        // onCreateView and onDestroyView.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
        owner.lifecycle.removeObserver(this)
    }
}
