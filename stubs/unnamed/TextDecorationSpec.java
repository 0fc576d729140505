// Stand-in for Compose's TextDecoration (renamed); only passed on here.
package unnamed;

public final class TextDecorationSpec {
}
