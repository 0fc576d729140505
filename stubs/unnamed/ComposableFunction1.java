// Stand-in for Kotlin's Function1 (renamed): a function of one argument.
package unnamed;

public interface ComposableFunction1 extends FunctionBase {
    Object invoke(Object a1);
}
