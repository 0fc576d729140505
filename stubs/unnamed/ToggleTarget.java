// Stand-in for Compose's SemanticsPropertyReceiver (renamed), for its toggle state: null until one is set.
package unnamed;

public class ToggleTarget {
    public ToggleState state;
}
