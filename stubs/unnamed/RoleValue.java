// Stand-in for Compose's semantics Role (renamed): 0 Button ... 4 Tab ... 6 DropdownList.
package unnamed;

public final class RoleValue {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public int value;

    @Override
    public String toString() {
        // Values outside 0..6 throw here, while Compose's Role prints Unknown.
        return NAMES[value];
    }
}
