// Stand-in for a dialog field's value-change callback (renamed): the same thing as ComposableFunction1.
package unnamed;

public interface DialogFieldHandler extends ComposableFunction1 {
}
