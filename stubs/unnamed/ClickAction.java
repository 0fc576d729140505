// Stand-in for Kotlin's Function0 as an onClick (renamed): the same thing as ComposableFunction.
package unnamed;

public interface ClickAction extends ComposableFunction {
}
