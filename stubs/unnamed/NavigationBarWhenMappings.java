// Stand-in for Kotlin's WhenMappings of the navigation bar file (renamed): case numbers by NavigationItemLayoutType ordinal.
package unnamed;

public final class NavigationBarWhenMappings {
    public static final int[] $SwitchMap$unnamed$NavigationItemLayoutType = new int[NavigationItemLayoutType.values().length];

    static {
        $SwitchMap$unnamed$NavigationItemLayoutType[NavigationItemLayoutType.IconOnly.ordinal()] = 1;
    }

    private NavigationBarWhenMappings() {
    }
}
