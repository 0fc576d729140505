// Stand-in for Miuix's dialog layout (renamed): a Dialog node holding the arguments given (bit i of defaults clear), with content inside.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogHost {
    public void DialogLayout(IntStateHolder firstState, DialogFieldValue firstValue, Function1 firstHandler,
            boolean firstFlag, boolean secondFlag, DialogFieldValue secondValue, Function1 secondHandler,
            IntStateHolder secondState, Function0 dismissAction, boolean thirdFlag, Function2 content,
            ComposeContext composer, int changed, int changed1, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(0x44696c67);
        impl.startNode("Dialog", defaults, "firstState,firstValue,firstHandler,firstFlag,secondFlag,secondValue,"
                + "secondHandler,secondState,dismissAction,thirdFlag,content", firstState, firstValue, firstHandler,
                firstFlag, secondFlag, secondValue, secondHandler, secondState, dismissAction, thirdFlag, content);
        content.invoke(impl, 0);
        impl.end(true);
        RestartScope scope = impl.endRestartGroup();
        DialogLayoutContent restart = new DialogLayoutContent(0);
        restart.host = this;
        restart.firstState = firstState;
        restart.firstValue = firstValue;
        restart.firstHandler = firstHandler;
        restart.firstFlag = firstFlag;
        restart.secondFlag = secondFlag;
        restart.secondValue = secondValue;
        restart.secondHandler = secondHandler;
        restart.secondState = secondState;
        restart.dismissAction = dismissAction;
        restart.thirdFlag = thirdFlag;
        restart.content = content;
        restart.changedFlags = changed;
        restart.changedFlags1 = changed1;
        restart.defaultFlags = defaults;
        scope.updateBlock = restart;
    }
}
