// Stand-in for Compose's LayoutDirection (renamed).
package unnamed;

public enum LayoutDir {
    Ltr,
    Rtl
}
