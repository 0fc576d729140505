// Stand-in for Compose's Density (renamed); only passed on here.
package unnamed;

public final class DensityInfo {
}
