// Stand-in for Compose's SemanticsProperties toggle setter (renamed).
package unnamed;

public final class ToggleStates {
    public static void setState(ToggleTarget target, ToggleState state) {
        target.state = state;
    }
}
