// Stand-in for Miuix's slider track composable (renamed): a SliderTrack node holding its arguments.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * Records every argument in one SliderTrack node plus a restart block, never calls trackContent or
 * thumbContent, draws nothing, and ignores the changed masks, so it never skips as a compiled
 * composable can.
 */
public final class SliderContent {
    private SliderContent() {
    }

    public static void SliderTrackRecomposed(long x, long y, long width, long height, long radius,
            Function0 trackContent, InteractionRef interactionSource, boolean enabled, boolean rtl,
            boolean showTicks, float[] stepFractions, Function0 thumbContent, boolean focused, DensityInfo density,
            ComposerScope composer, int changed, int changed1, int changedDefault) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(0x536c6472);
        impl.startNode("SliderTrack", 0, "x,y,width,height,radius,trackContent,interactionSource,enabled,rtl,showTicks,"
                + "stepFractions,thumbContent,focused,density", x, y, width, height, radius, trackContent,
                interactionSource, enabled, rtl, showTicks, Arrays.toString(stepFractions), thumbContent, focused, density);
        impl.end(true);
        RestartScope scope = impl.endRestartGroup();
        LayoutTask restart = new LayoutTask();
        restart.x = x;
        restart.y = y;
        restart.width = width;
        restart.height = height;
        restart.radius = radius;
        restart.trackContent = trackContent;
        restart.interactionSource = interactionSource;
        restart.enabled = enabled;
        restart.rtl = rtl;
        restart.showTicks = showTicks;
        restart.stepFractions = stepFractions;
        restart.thumbContent = thumbContent;
        restart.focused = focused;
        restart.density = density;
        restart.changed = changed;
        restart.changed1 = changed1;
        restart.changedDefault = changedDefault;
        scope.updateBlock = restart;
    }
}
