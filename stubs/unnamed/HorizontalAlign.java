// Stand-in for Compose's Alignment.Horizontal (renamed).
package unnamed;

public interface HorizontalAlign {
}
