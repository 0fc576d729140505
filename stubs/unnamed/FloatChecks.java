// Stand-in for a renamed Kotlin float helper.
package unnamed;

public final class FloatChecks {
    public static boolean isZero(float value) {
        return value == 0.0f;
    }
}
