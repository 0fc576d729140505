// Stand-in for Compose's semantics key of a toggleable node (renamed): names the toggle a change belongs to.
package unnamed;

public final class ToggleKey {
    public final String name;

    public ToggleKey(String name) {
        this.name = name;
    }
}
