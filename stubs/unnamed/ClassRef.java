// Stand-in for DexKit's class reference (renamed): the binary name of a found class, e.g. "a.B$C".
package unnamed;

public final class ClassRef {
    public final String name;

    public ClassRef(String name) {
        this.name = name;
    }
}
