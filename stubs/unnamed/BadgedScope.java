// Stand-in for Compose's BoxScope instance as BadgedBox gives it to its badge and content (renamed).
package unnamed;

public final class BadgedScope {
    public static final BadgedScope INSTANCE = new BadgedScope();

    private BadgedScope() {
    }
}
