// Stand-in for a Compose lambda type of one argument (renamed): the same thing as ComposableFunction1.
package unnamed;

public interface Lambda1 extends ComposableFunction1 {
}
