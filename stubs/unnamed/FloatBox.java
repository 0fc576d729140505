// Stand-in for Kotlin's Ref.FloatRef (renamed): a float a lambda can change.
package unnamed;

public final class FloatBox {
    public float value;
}
