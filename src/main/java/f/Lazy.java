package f;

/**
 * A value computed on first access.
 */
public interface Lazy<T> {
    T getValue();
}
