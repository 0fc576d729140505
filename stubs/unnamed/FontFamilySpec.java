// Stand-in for Compose's FontFamily (renamed); only passed on here.
package unnamed;

public final class FontFamilySpec {
}
