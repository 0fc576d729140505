// Stand-in for a composable lambda type (composer, changed) (renamed): the same thing as ComposeFunction.
package unnamed;

public interface Lambda2 extends ComposeFunction {
}
