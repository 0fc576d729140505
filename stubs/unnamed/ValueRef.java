// Stand-in for Kotlin's Ref.ObjectRef (renamed): a value a lambda can change.
package unnamed;

public final class ValueRef {
    public Object value;
}
