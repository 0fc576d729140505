/*
 * Passes a Function3 call to one SettingsScreens method chosen by the mode fixed at construction,
 * casting the three arguments and returning that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** Merged screen content lambda: modes 4, 5 and 6 run the home, about and description screens. */
public final class ScreenContentLambda implements Function3 {
    public final int mode;

    public ScreenContentLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (mode) {
            case 4:
                return SettingsScreens.homeScreen((ContentScope) scope, (ComposeContext) composer, (Integer) changed);
            case 5:
                return SettingsScreens.aboutScreen((ContentScope) scope, (ComposeContext) composer, (Integer) changed);
            // Every mode other than 4 or 5 lands here, not only 6; arguments of the wrong type
            // throw ClassCastException.
            default:
                return SettingsScreens.descriptionScreen((ContentScope) scope, (ComposeContext) composer, (Integer) changed);
        }
    }
}
