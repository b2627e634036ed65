package com.meldelia.levelup.ui.lifecycle

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * A property delegate holding a value for the life of the fragment's view (a view binding): set in
 * onCreateView/onViewCreated, cleared when the view is destroyed. See [ViewLifecycleObserver].
 */
@Suppress("UNCHECKED_CAST")
fun <T> viewLifecycleObserver(): ReadWriteProperty<Fragment, T> =
    ViewLifecycleObserver<T>() as ReadWriteProperty<Fragment, T>
