// Stand-in for Compose's PopupProperties (renamed): whether the popup window takes focus.
package unnamed;

public final class PopupOptions {
    public final boolean focusable;

    public PopupOptions(boolean focusable) {
        this.focusable = focusable;
    }
}
