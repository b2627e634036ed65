package app.di;

/**
 * Created once per mapping and handed to the settings row builders; it holds nothing.
 */
public final class MapperScope {
}
