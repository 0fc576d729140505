// Stand-in for Compose's TextStyle (renamed); only passed on here.
package unnamed;

public final class TextStyleSpec {
}
