package config;

/**
 * A configuration key together with its current value. The subclasses are the value types:
 * {@link ArrayProperty}, {@link BooleanProperty}, {@link FloatProperty}, {@link LongProperty} and
 * {@link ConfigurationStringProperty}.
 */
public abstract class ConfigurationProperty {
}
