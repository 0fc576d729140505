package unnamed;

import io.github.soldatec.honoradvanced.SettingsActivity;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Forwards a boolean change together with the captured values to SettingsActivity, chosen by kind. */
public final class FlagInvoker implements Function1 {
    /**
     * kind 0 calls applyToggleState and any other value calls applyBindingChoice; owner, key and
     * handler must match the types that branch casts to.
     */
    public final int kind;

    public boolean enabled;
    public Object owner;
    public Object key;
    public Function handler;

    public FlagInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                return SettingsActivity.applyToggleState(enabled, (ToggleTarget) owner, (ToggleKey) key, (Function0) handler, (Boolean) value);
            }
            default: {
                return SettingsActivity.applyBindingChoice(enabled, (SettingsActivity) owner, (String) key, (Function1) handler, (Boolean) value);
            }
        }
    }
}
