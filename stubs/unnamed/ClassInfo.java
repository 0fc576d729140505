// Stand-in for DexKit's ClassData (renamed): one class found by a query.
package unnamed;

public final class ClassInfo {
    private final ClassRef ref;

    public ClassInfo(ClassRef ref) {
        this.ref = ref;
    }

    public ClassRef getRef() {
        return ref;
    }
}
