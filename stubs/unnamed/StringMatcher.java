// Stand-in for DexKit's StringMatcher (renamed): mode 1 is "contains", mode 5 is "equals".
package unnamed;

public final class StringMatcher {
    private final String value;
    private final int mode;

    public StringMatcher(String value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    public boolean matches(String s) {
        switch (mode) {
            case 1: return s.contains(value);
            case 5: return s.equals(value);
            default: throw new IllegalArgumentException("match mode " + mode);
        }
    }
}
