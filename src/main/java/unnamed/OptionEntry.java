/*
 * Immutable holder for one option choice: the constructor sets all four public final fields once
 * and does not check any of them.
 */
package unnamed;

/** One choice of an option list: the setting it sets, its place in the list, the value it stores and the label it shows. */
public final class OptionEntry {
    public final String key;
    public final int index;
    public final int value;
    public final String label;

    public OptionEntry(String key, int index, int value, String label) {
        this.key = key;
        this.index = index;
        this.value = value;
        this.label = label;
    }
}
