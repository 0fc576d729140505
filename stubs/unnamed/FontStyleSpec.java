// Stand-in for Compose's FontStyle (renamed); only passed on here.
package unnamed;

public final class FontStyleSpec {
}
