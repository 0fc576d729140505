// Stand-in for Compose's ToggleableState (renamed).
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
