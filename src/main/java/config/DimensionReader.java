package config;

/**
 * Represents an object that reads dimensions from some storage.
 */
public interface DimensionReader {
    /**
     * Obtain a dimension (a float value) from the storage.
     * @param key The dimension to read.
     * @return The dimension read.
     */
    float getDimension(FloatKey key);
}
