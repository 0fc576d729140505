// Stand-in for Compose's RowScope (renamed): the scope of a row's children, which can take a share of the row's width.
package unnamed;

public interface ItemRowScope {
    /** RowScope.weight with its defaults: weight 1, filling its share. */
    static UiModifier weighted(ItemRowScope scope, UiModifier modifier) {
        return modifier.then(new UiModifier("weight", 1.0F, true));
    }
}
