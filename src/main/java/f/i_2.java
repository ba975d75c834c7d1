package f;

/**
 * The marker that f.h_2 holds until its value is computed.
 */
public final class i_2 {
    public static final i_2 a = new i_2();
}
