// Stand-in for a Compose WindowInsets wrapper (renamed): insets that give the wrapped insets' values.
package unnamed;

public final class InsetsWrapper implements InsetsValue {
    public InsetsValue insets;

    @Override
    public float getBottom() {
        return insets.getBottom();
    }
}
