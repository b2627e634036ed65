package app.evdafen;

/**
 * One processing message: the text to show and how long it stays, in milliseconds, before it fades out.
 */
public final class NamedCount {
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
