// Stand-in for Kotlin's Ref.BooleanRef (renamed): a boolean a lambda can change.
package unnamed;

public final class BooleanBox {
    public boolean value;
}
