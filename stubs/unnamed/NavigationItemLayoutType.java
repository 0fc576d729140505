// Stand-in for the navigation item layout type enum (renamed): icon and label, icon alone, label only on the selected item.
package unnamed;

public enum NavigationItemLayoutType {
    IconAndText,
    IconOnly,
    IconWithSelectedLabel
}
