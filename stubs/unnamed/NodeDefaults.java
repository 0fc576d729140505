// Stand-in for Miuix's default light colour scheme holder (renamed).
package unnamed;

public final class NodeDefaults {
    public static final ColorSchemeRef COLOR_SCHEME = new ColorSchemeRef(0xFFF7F7F7_00000000L, 0xFFFFFFFF_00000000L,
            0xFF8C8C8C_00000000L, 0x14000000_00000000L);

    private NodeDefaults() {
    }
}
