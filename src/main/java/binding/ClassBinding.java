package binding;

/**
 * A binding registered for a class (the value EnumLabels.singletonMap puts under its class key).
 */
public interface ClassBinding {
}
