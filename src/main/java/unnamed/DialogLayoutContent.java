/*
 * Function2 that replays a DialogLayout call on a DialogHost. The fields hold every argument
 * captured earlier, and invoke passes them back together with the composer supplied at call time.
 * All fields must be filled before invoke runs. mode only chooses between two branches that do the
 * same thing, and each returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogLayoutContent implements Function2 {
    public DialogHost host;
    public IntStateHolder firstState;
    public DialogFieldValue firstValue;
    public Function1 firstHandler;
    public boolean firstFlag;
    public boolean secondFlag;
    public DialogFieldValue secondValue;
    public Function1 secondHandler;
    public IntStateHolder secondState;
    public Function0 dismissAction;
    public boolean thirdFlag;
    public Function2 content;
    /**
     * The two change bitmasks are not passed as stored; invoke runs each through
     * ComposeFlags.updateFlags first.
     */
    public int changedFlags;
    public int changedFlags1;
    /**
     * Passed unchanged as the last DialogLayout argument.
     */
    public int defaultFlags;
    public final int mode;

    public DialogLayoutContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ComposeContext context = (ComposeContext) composer;
                // Bit 1 is OR-ed into changedFlags before updateFlags, so the first mask always
                // has its lowest bit set on this path; for example a stored 6 becomes 7 before the
                // update, while changedFlags1 gets no such bit.
                this.host
                    .DialogLayout(
                        this.firstState,
                        this.firstValue,
                        this.firstHandler,
                        this.firstFlag,
                        this.secondFlag,
                        this.secondValue,
                        this.secondHandler,
                        this.secondState,
                        this.dismissAction,
                        this.thirdFlag,
                        this.content,
                        context,
                        ComposeFlags.updateFlags(this.changedFlags | 1),
                        ComposeFlags.updateFlags(this.changedFlags1),
                        this.defaultFlags
                    );
                return result;
            }
            default: {
                ComposeContext context = (ComposeContext) composer;
                this.host
                    .DialogLayout(
                        this.firstState,
                        this.firstValue,
                        this.firstHandler,
                        this.firstFlag,
                        this.secondFlag,
                        this.secondValue,
                        this.secondHandler,
                        this.secondState,
                        this.dismissAction,
                        this.thirdFlag,
                        this.content,
                        context,
                        ComposeFlags.updateFlags(this.changedFlags | 1),
                        ComposeFlags.updateFlags(this.changedFlags1),
                        this.defaultFlags
                    );
                return result;
            }
        }
    }
}
