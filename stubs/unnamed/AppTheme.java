// Stand-in for Miuix's MiuixTheme (renamed): its colour scheme is the plain constant one.
package unnamed;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    public ColorSchemeRef getColorScheme(ComposeContext composer, int changed) {
        return NodeDefaults.COLOR_SCHEME;
    }
}
