/*
 * Composable lambda that replays a slider-track call: invoke takes the composer and forwards it,
 * together with every captured geometry, content, state and change-flag field, to
 * SliderContent.SliderTrackRecomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutTask implements Function2 {
    public long x;
    public long y;
    public long width;
    public long height;
    public long radius;
    public Function0 trackContent;
    public InteractionRef interactionSource;
    public boolean enabled;
    public boolean rtl;
    public boolean showTicks;
    public float[] stepFractions;
    public Function0 thumbContent;
    public boolean focused;
    public DensityInfo density;
    /**
     * changed, changed1 and changedDefault are passed through unchanged; the flags given to invoke
     * in a2 are ignored.
     */
    public int changed;
    public int changed1;
    public int changedDefault;

    @Override
    public final Object invoke(Object a1, Object a2) {
        ComposerScope composer = (ComposerScope) a1;
        ((Integer) a2).getClass();
        SliderContent.SliderTrackRecomposed(
                x,
                y,
                width,
                height,
                radius,
                trackContent,
                interactionSource,
                enabled,
                rtl,
                showTicks,
                stepFractions,
                thumbContent,
                focused,
                density,
                composer,
                changed,
                changed1,
                changedDefault);
        return Unit.INSTANCE;
    }
}
