/*
 * A lazy sequence: the first element comes from initialValueProvider, and each later one from
 * nextFunction applied to the previous element. The sequence ends at the first null.
 */
package app.sequence

class GeneratorSequence<T: Any>(val initialValueProvider: () -> T?, val nextFunction: (T) -> T?): Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator: Iterator<T> {
        // -2 means nothing computed yet, -1 means the last value was consumed, 0 means ended, and
        // 1 means a value is ready.
        private var nextState = -2
        private var nextValue: T? = null

        private fun computeNext() {
            nextValue = if (nextState == -2) {
                initialValueProvider()
            } else {
                val nextValue = nextValue;
                // Not null here, because reaching this branch needs state -1, which only follows a
                // returned value.
                nextFunction(nextValue!!)
            }

            nextState = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                computeNext()
            }

            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) {
                computeNext()
            }

            if (nextState == 0) {
                throw NoSuchElementException()
            }

            val nextValue = nextValue as T
            // Marks the value consumed, so the next call derives its successor from it.
            nextState = -1
            return nextValue
        }
    }
}
