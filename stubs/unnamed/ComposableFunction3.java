// Stand-in for Kotlin's Function3 (renamed): a function of three arguments.
package unnamed;

public interface ComposableFunction3 extends FunctionBase {
    Object invoke(Object a1, Object a2, Object a3);
}
