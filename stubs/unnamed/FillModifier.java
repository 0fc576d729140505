// Stand-in for Compose's FillElement (renamed): fill the width or height by a fraction.
package unnamed;

public final class FillModifier extends UiModifier {
    FillModifier(String name, float fraction) {
        super(name, fraction);
    }
}
