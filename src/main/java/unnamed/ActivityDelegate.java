/*
 * Adapts a three-argument call (content scope, composer, changed flags) to one of four static
 * content builders on SettingsActivity, choosing the builder by the fixed kind and passing the
 * captured activity and callback along.
 */
package unnamed;

import io.github.soldatec.honoradvanced.SettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Forwards a column content call to one of SettingsActivity's helpers, chosen by kind. */
public final class ActivityDelegate implements Function3 {
    /**
     * Fixed at construction: 0, 1 and 2 pick the section, group and list builders, and every other
     * value falls through to the panel builder.
     */
    public final int kind;

    /**
     * activity and callback are not set by the constructor, so they must be assigned before invoke
     * runs.
     */
    public SettingsActivity activity;
    public Function0 callback;

    public ActivityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                return SettingsActivity.columnSectionContent(activity, callback, (ColumnContentScope) scope, (ComposerScope) composer, (Integer) changed);
            }
            case 1: {
                return SettingsActivity.columnGroupContent(activity, callback, (ColumnContentScope) scope, (ComposerScope) composer, (Integer) changed);
            }
            case 2: {
                return SettingsActivity.columnListContent(activity, callback, (ColumnContentScope) scope, (ComposerScope) composer, (Integer) changed);
            }
            default: {
                return SettingsActivity.columnPanelContent(activity, callback, (ColumnContentScope) scope, (ComposerScope) composer, (Integer) changed);
            }
        }
    }
}
