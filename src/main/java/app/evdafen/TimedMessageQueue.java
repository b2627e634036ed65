package app.evdafen;

import java.util.ArrayList;
import java.util.List;

/**
 * The processing messages in the order they are shown, each paired by index with its duration. The fragment keeps
 * asking for the next message while position is below the message count. With loop type LOOP_NONE (the
 * levelup_processing_order_message_loop_type default) the queue ends after the last message, which then stays on
 * screen; with LOOP_REPEAT the position goes back to the first message after the last one.
 */
public final class TimedMessageQueue {
    public static final int LOOP_NONE = 0;
    public static final int LOOP_REPEAT = 1;

    public final List<NamedCount> messages;
    public final int loopType;
    public int position;

    public TimedMessageQueue(String[] messageStrings, List<Integer> durations, int loopType) {
        this.messages = new ArrayList<>(messageStrings.length);
        for (int i = 0; i < messageStrings.length; i++) {
            this.messages.add(new NamedCount(messageStrings[i], i < durations.size() ? durations.get(i) : 0));
        }
        this.loopType = loopType;
    }

    /**
     * Returns the message at the current position and moves past it.
     */
    public NamedCount nextMessage() {
        final NamedCount message = this.messages.get(this.position);
        this.position++;
        if (this.loopType == LOOP_REPEAT && this.position >= this.messages.size()) {
            this.position = 0;
        }
        return message;
    }
}
