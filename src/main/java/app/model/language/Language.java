package app.model.language;

import java.util.Objects;

/**
 * Language with a code and a name.
 */
public final class Language {
    public final String code;
    public final String name;

    /**
     * Constructor with [code] and [name]
     *
     * @param _code language code.
     * @param _name name against [_code]
     */
    public Language(String _code, String _name) {
        code = _code;
        name = _name;
    }

    /**
     * Method of equality.
     *
     * @param other other object to compare with
     * @return equality check
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Language)) return false;

        // Equality needs both code and name to match, and each may be null here.
        if (!Objects.equals(code, ((Language) other).code)) return false;
        if (!Objects.equals(name, ((Language) other).name)) return false;
        return true;
    }

    /**
     * Hashcode of the object.
     *
     * @return hashcode
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, but requires code and name to be non-null.
        int result = code.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    /**
     * String output for object
     *
     * @return meaningful output
     */
    @Override
    public String toString() {
        return "Language(code=" + code + ", name=" + name + ')';
    }
}
