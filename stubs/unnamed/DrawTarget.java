// Stand-in for Compose's ContentDrawScope (renamed): what a drawing node draws in.
package unnamed;

public interface DrawTarget {
}
