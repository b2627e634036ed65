package app.collections.immutable

import java.util.NoSuchElementException

/**
 * Walks the trie depth-first with one TrieNodeIterator per level in iterators. currentIndex is the
 * level whose iterator sits on a leaf entry.
 */
internal abstract class TrieNodeBaseIterator<K, V, T>(
    node: TrieNode<K, V>,
    val iterators: Array<TrieNodeIterator<K, V, T>>
): Iterator<T> {

    /** True iff there are more elements to iterate over. */
    private var hasMore: Boolean = true

    /** The index of the [TrieNodeIterator] associated with the leaf node. */
    private var currentIndex: Int

    init {
        // The root's iterator covers only its first entryCount() * 2 buffer slots, two per entry.
        iterators[0].reset(node.buffer, node.entryCount() * 2)

        currentIndex = 0
        // Moves currentIndex onto the first leaf entry. For a trie with no entries it sets hasMore
        // to false instead.
        advance()
    }

    /** The key associated with the iterator's current leaf node position. */
    protected fun currentKey(): K {
        if (!hasMore)
            throw NoSuchElementException()

        val it = iterators[currentIndex]
        @Suppress("UNCHECKED_CAST")
        return it.buffer[it.index] as K
    }

    override fun hasNext(): Boolean = hasMore

    /** Advances to the next leaf node and updates [currentIndex]. */
    private fun advance() {
        if (iterators[currentIndex].isLeaf()) return

        var fulfilled = currentIndex

        while (fulfilled >= 0) {
            // Try to find a leaf at or below the current node
            var leafIndex = findLeaf(fulfilled)

            // If there is none, move to the next node entry in the current node and look once more
            if (leafIndex == -1 && iterators[fulfilled].hasNextChild()) {
                // The child is checked again before stepping to it
                iterators[fulfilled].hasNextChild()
                iterators[fulfilled].index++
                leafIndex = findLeaf(fulfilled)
            }

            // If there is, set that as the currentIndex
            if (leafIndex != -1) {
                currentIndex = leafIndex
                return
            }

            // If there are no more leaves at the level, move up a level
            if (fulfilled > 0) {
                // Before going up a level, the parent's iterator steps past the child that has
                // just been used up.
                iterators[fulfilled - 1].hasNextChild()
                iterators[fulfilled - 1].index++
            }

            // Clean up any collision nodes (or just unused nodes if we moved up immediately above)
            iterators[fulfilled].reset(TrieNode.EMPTY.buffer, 0)

            fulfilled--
        }

        // If we get here, we've navigated to every leaf node in the trie, stop.
        hasMore = false
    }

    /** Finds the deepest leaf node at or below the given [i] or -1 if none. */
    private fun findLeaf(i: Int): Int {
        if (iterators[i].isLeaf()) return i

        if (iterators[i].hasNextChild()) {
            iterators[i].hasNextChild()
            @Suppress("UNCHECKED_CAST")
            val node: TrieNode<K, V> = iterators[i].buffer[iterators[i].index] as TrieNode<K, V>

            // At index 6 the child's whole buffer goes to the next iterator, not just entryCount()
            // * 2 slots.
            if (i == 6)
                iterators[i + 1].reset(node.buffer, node.buffer.size)
            else
                iterators[i + 1].reset(node.buffer, node.entryCount() * 2)

            return findLeaf(i + 1)
        }

        // Level i has neither a leaf entry nor another child.
        return -1
    }

    /**
     * Returns the next value from the current leaf node and moves to the next leaf node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        // The value is read before advance(), because advance() may move currentIndex or reset
        // this iterator.
        val value = iterators[currentIndex].next()
        advance()
        return value
    }

}
