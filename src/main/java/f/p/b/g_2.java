package f.p.b;

/**
 * A mutable int that lambdas can share (Kotlin's Ref.IntRef); m is its element.
 */
public final class g_2 {
    public int m;
}
