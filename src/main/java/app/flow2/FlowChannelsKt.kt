/*
 * Forwards every value received from a channel to this collector until the channel closes,
 * rethrowing a close cause, and when consume is set cancels the channel afterwards with whatever
 * failure ended the loop.
 */
package app.flow2

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    if (this is j10.v_2) {
        // a v_2 collector fails before anything is received
        throw NullPointerException()
    }
    var cause: Throwable? = null
    try {
        while (true) {
            val receive = channel.receiveCatching()
            if (receive.isClosed) {
                val exceptionOrNull = receive.exceptionOrNull()
                if (exceptionOrNull != null) {
                    throw exceptionOrNull
                }
                break
            }
            emit(receive.getOrThrow())
        }
    } catch (throwable: Throwable) {
        cause = throwable
        throw throwable
    } finally {
        // On a normal close cause is still null when the channel is cancelled, so cancellation
        // carries no error.
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}
