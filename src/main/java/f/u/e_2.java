package f.u;

/**
 * Kotlin's CharSequence.trim() (kotlin.text.StringsKt) under the shrinker's short names.
 */
public final class e_2 {
    public static CharSequence y(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
