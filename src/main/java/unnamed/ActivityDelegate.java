package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import io.github.soldatec.honoradvanced.SettingsActivity;

/** Forwards a column content call to one of SettingsActivity's helpers, chosen by kind. */
public final class ActivityDelegate implements Function3 {
    /**
     * Kinds 0, 1 and 2 pick section, group and list content; any other value falls through to
     * columnPanelContent.
     */
    public final int kind;

    public SettingsActivity activity;
    public Function0 callback;

    public ActivityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                // Arguments must be a ColumnContentScope, a ComposerScope and an Integer, or the
                // cast throws ClassCastException.
                Object result = SettingsActivity.columnSectionContent(activity, callback, (ColumnContentScope) a1, (ComposerScope) a2, (Integer) a3);
                return result;
            }
            case 1: {
                Object result = SettingsActivity.columnGroupContent(activity, callback, (ColumnContentScope) a1, (ComposerScope) a2, (Integer) a3);
                return result;
            }
            case 2: {
                Object result = SettingsActivity.columnListContent(activity, callback, (ColumnContentScope) a1, (ComposerScope) a2, (Integer) a3);
                return result;
            }
            default: {
                Object result = SettingsActivity.columnPanelContent(activity, callback, (ColumnContentScope) a1, (ComposerScope) a2, (Integer) a3);
                return result;
            }
        }
    }
}
