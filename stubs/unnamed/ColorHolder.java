// Stand-in for Compose's Color as LocalContentColor gives it (renamed): the same thing as ColorValue.
package unnamed;

public final class ColorHolder extends ColorValue {
    public ColorHolder(long value) {
        super(value);
    }
}
