// Stand-in for Compose's ColorFilter (renamed): the base type of colour filters.
package unnamed;

public abstract class ColorFilterBase {
}
