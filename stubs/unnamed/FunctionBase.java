// Stand-in for Kotlin's kotlin.Function marker: the common type of the function interfaces below.
package unnamed;

public interface FunctionBase {
}
