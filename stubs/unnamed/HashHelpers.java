// Stand-in for a data-class hashCode step (renamed): (acc + Boolean.hashCode(value)) * multiplier.
package unnamed;

public final class HashHelpers {
    public static int mixBoolean(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
