package f.p.a;

/**
 * Kotlin's function type with no parameters, under the package name that f.h_2 uses.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
