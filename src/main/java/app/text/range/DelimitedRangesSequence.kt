/*
 * Splits a character sequence into the ranges that lie between delimiters, with the caller's
 * function giving each next delimiter as an index and a length found from a search position. The
 * iterator works one range ahead: hasNext and next call calculateNext only while nextState is -1,
 * and next sets it back to -1, so each range is computed once. When the limit is reached or no
 * match is found, everything from the current start to the end becomes the last range and the
 * search index turns negative, so the following computation reports done.
 */
package app.text.range

import kotlin.ranges.coerceIn

class DelimitedRangesSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        // Start indexes outside the input are clamped into 0..length.
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // && binds tighter than ||, so the counter only advances when limit is positive;
                // with limit 2 the second computation yields the tail, so at most limit ranges
                // appear. Searching past the length only follows an empty match at the very end.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    // Limit reached or nothing more to search. We're done:
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The range stops before the delimiter: for "a,b" and a match (1, 1) it
                        // yields 0..0 and the next range starts at 2.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Step past empty matches (when length is 0) to avoid returning the same position as the last delimiter:
                        nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
