// Stand-in for Compose's RowScopeInstance (renamed): the one row scope.
package unnamed;

public final class ItemRowScopeImpl implements ItemRowScope {
    public static final ItemRowScopeImpl INSTANCE = new ItemRowScopeImpl();

    private ItemRowScopeImpl() {
    }
}
