/*
 * Applies every ThreadContextElement of a coroutine context to the current thread and later
 * restores the previous values. The old state is kept in the smallest form that fits: a marker
 * when there are no elements, the single element's old value when there is one, and a ThreadState
 * of elements and old values when there are more.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marker for a [ThreadContextElement] that has no associated values in a context.
 * Eliminates the need to store "empty" values for each element.
 */
private val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

/**
 * Folding from 0, the first element replaces the count with itself, and a later one turns it into
 * 2, then 3. So no elements give 0, one gives that element, and three give 3.
 */
private val countAll: Function2<Any?, CoroutineContext.Element, Any?> = { countAll, element ->
    if (element is ThreadContextElement<*>) {
        (countAll as? Int ?: 1).let { if (it == 0) element else (it + 1) }
    } else countAll
}

private val findOne: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = { findOne, next ->
    findOne ?: (next as? ThreadContextElement<*>)
}

private val updateState: Function2<ThreadState, CoroutineContext.Element, ThreadState> = { state, element ->
    state.apply {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(context)
            values[index] = oldValue
            @Suppress("UNCHECKED_CAST")
            elements[index++] = element as ThreadContextElement<Any?>
        }
    }
}

public fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val count = oldState ?: countAll()
    return when {
        count == 0 -> NO_THREAD_ELEMENTS
        count is Int -> fold(ThreadState(this, count), updateState)
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

public fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // fast path -- don't do anything
        oldState is ThreadState -> {
            // Restores in the reverse of the order the elements were updated in.
            oldState.elements.indices.reversed().forEach {
                oldState.elements[it]!!.restoreThreadContext(this, oldState.values[it])
            }
        }
        else -> {
            val element = fold(null, findOne) as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}

private fun CoroutineContext.countAll(): Any = fold(0, countAll)!!
