// Stand-in for a composable lambda type (receiver, composer, changed) (renamed): the same thing as ComposableFunction3.
package unnamed;

public interface Lambda3 extends ComposableFunction3 {
}
