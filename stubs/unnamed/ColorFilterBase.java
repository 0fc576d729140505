// Stand-in for Compose's ColorFilter (renamed): the base type of colour filters, holding the platform filter.
package unnamed;

public abstract class ColorFilterBase {
    public android.graphics.ColorFilter filter;
}
