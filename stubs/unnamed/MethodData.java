// Stand-in for DexKit's MethodData (renamed): one method found by a query, with its dex parameter descriptors.
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodData {
    private final String className;
    private final String name;
    private final List<String> paramTypes;

    public MethodData(String className, String name, List<String> paramTypes) {
        this.className = className;
        this.name = name;
        this.paramTypes = paramTypes;
    }

    public Method toMethod(ClassLoader cl) throws ReflectiveOperationException {
        Class<?>[] params = new Class<?>[paramTypes.size()];
        for (int i = 0; i < params.length; i++) params[i] = type(cl, paramTypes.get(i));
        return ClassResolver.load(cl, className).getDeclaredMethod(name, params);
    }

    /** A dex type descriptor ("I", "Ljava/lang/String;", "[I") as a Class. */
    private static Class<?> type(ClassLoader cl, String d) throws ClassNotFoundException {
        switch (d.charAt(0)) {
            case 'Z': return boolean.class;
            case 'B': return byte.class;
            case 'S': return short.class;
            case 'C': return char.class;
            case 'I': return int.class;
            case 'J': return long.class;
            case 'F': return float.class;
            case 'D': return double.class;
            case 'L': return ClassResolver.load(cl, d.substring(1, d.length() - 1).replace('/', '.'));
            default: return Class.forName(d.replace('/', '.'), false, cl);
        }
    }
}
