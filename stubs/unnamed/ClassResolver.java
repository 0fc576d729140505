// Stand-in for DexKit's class-loading helper (renamed): loads a class by binary name through the given ClassLoader.
package unnamed;

public final class ClassResolver {
    private ClassResolver() {}

    public static Class<?> load(ClassLoader cl, String name) throws ClassNotFoundException {
        return Class.forName(name, false, cl);
    }
}
