package f;

/**
 * The marker that f.SynchronizedLazyImpl holds until its value is computed.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
