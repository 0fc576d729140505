// Stand-in for Kotlin's Function0 (renamed): a function of no arguments.
package unnamed;

public interface ComposableFunction extends FunctionBase {
    Object invoke();
}
