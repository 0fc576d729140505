// Stand-in for DexKit's FindClass/FindMethod query (renamed): kind 0 finds classes, 1 finds methods; matcher is a ClassMatcher or a MethodMatcher.
package unnamed;

public final class FindQuery {
    public final int kind;
    public Object matcher;

    public FindQuery(int kind) {
        this.kind = kind;
    }
}
