// Stand-in for Compose's WindowInsets (renamed): the bottom inset in dp.
package unnamed;

public interface InsetsValue {
    float getBottom();
}
