// Stand-in for Compose's MutableIntState as the dialog receives it (renamed); only passed on here.
package unnamed;

public final class IntStateHolder {
}
