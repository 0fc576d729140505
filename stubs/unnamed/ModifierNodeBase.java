// Stand-in for Compose's Modifier.Node (renamed): owner is the view it is attached to, null until then.
package unnamed;

public abstract class ModifierNodeBase {
    public OwnerView owner;
}
