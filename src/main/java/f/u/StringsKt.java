package f.u;

/**
 * Kotlin's CharSequence.trim() (kotlin.text.StringsKt) under the shrinker's package.
 */
public final class StringsKt {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
