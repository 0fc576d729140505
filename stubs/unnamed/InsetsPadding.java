// Stand-in for Compose's InsetsPaddingValues and asPaddingValues (renamed): padding read from insets.
package unnamed;

public final class InsetsPadding {
    public final InsetsValue insets;

    private InsetsPadding(InsetsValue insets) {
        this.insets = insets;
    }

    public static InsetsPadding asPaddingValues(InsetsValue insets, ComposeContext composer, int changed) {
        return new InsetsPadding(insets);
    }

    public float calculateBottomPadding() {
        return insets.getBottom();
    }
}
