// Stand-in for Kotlin's Function2 (renamed): a function of two arguments.
package unnamed;

public interface ComposeFunction extends FunctionBase {
    Object invoke(Object a1, Object a2);
}
