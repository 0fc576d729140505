// Stand-in for a renamed merged lambda of Compose's DisposableEffectResult: dispose runs the body kind picks.
package unnamed;

public final class DisposeAction {
    public final int kind;
    public Object target;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    /** Kind 2 (the only one): removes the PopupHost target from its window manager. */
    public void dispose() {
        PopupHost host = (PopupHost) target;
        host.windowManager.removeViewImmediate(host);
    }
}
