/*
 * Runs Android graphics, view and autofill code under Robolectric with native graphics. The shader
 * test sets uniforms through ShaderUniformSetter, renders one pixel with a HardwareRenderer into
 * an ImageReader, and reads the colour back to see that each value arrived. The painter test draws
 * a PainterNode into a bitmap several times to check when its cached LayerPainter is kept and when
 * it is rebuilt. The popup test runs the effect that attaches a PopupHost and then disposes it.
 * The autofill test feeds toggle and text values to AutofillToggleHandler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.view.WindowManager;
import android.view.autofill.AutofillValue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InternalsRobolectricTest {
    /**
     * Uniform declarations shared by both test shaders. Setting a name that a shader does not
     * declare fails.
     */
    private static final String UNIFORMS = "uniform float2 size; uniform float2 offset; uniform float4 cornerRadii;"
            + " uniform float refractionHeight; uniform float refractionAmount; uniform float depthEffect;";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void shaderUniformSetterSetsEachUniformAndChromaticOnlyWhenEnabled() {
        // Each output channel exposes one uniform: red is size.x times depthEffect, green is the
        // negated offset.y, and blue is the negated refractionAmount.
        RuntimeShader shader = new RuntimeShader(UNIFORMS + " uniform float chromaticAberration;"
                + " half4 main(float2 p) { return half4(size.x * depthEffect, -offset.y, -refractionAmount, 1); }");
        ShaderUniformSetter setter = new ShaderUniformSetter();
        setter.width = 0.2f;
        setter.offset = 0.4f;
        setter.cornerRadii = new float[4];
        setter.refractionAmount = 0.6f;
        setter.depthEffect = true;
        setter.chromaticEnabled = true;
        // cornerRadii holds four zeros, one for each component of the float4 uniform.
        assertSame(Unit.INSTANCE, setter.invoke(new RuntimeShaderHolder(shader)));
        // A RuntimeShader only draws through the hardware renderer; the one pixel reads back as B, G, R, A.
        Paint paint = new Paint();
        paint.setShader(shader);
        RenderNode root = new RenderNode("shader");
        root.setPosition(0, 0, 1, 1);
        // Fills the whole one-pixel node with the shader paint.
        root.beginRecording().drawPaint(paint);
        root.endRecording();
        // A single 1×1 RGBA buffer that can be used as a GPU render target, so the frame can be
        // read back as bytes.
        ImageReader reader = ImageReader.newInstance(1, 1, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
        HardwareRenderer renderer = new HardwareRenderer();
        renderer.setSurface(reader.getSurface());
        renderer.setContentRoot(root);
        // Waiting for present makes the image ready before acquireNextImage is called.
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw();
        Image image = reader.acquireNextImage();
        ByteBuffer pixel = image.getPlanes()[0].getBuffer();
        // Red 51 is 0.2 × 255, the width times the depth uniform. Green 102 and blue 153 are 0.4
        // and 0.6 × 255, so offset.y holds -0.4 and refractionAmount holds -0.6. Each check allows
        // ±1 for rounding.
        assertEquals(51, pixel.get(2) & 255, 1);
        assertEquals(102, pixel.get(1) & 255, 1);
        assertEquals(153, pixel.get(0) & 255, 1);
        image.close();
        renderer.destroy();
        reader.close();

        // A shader without chromaticAberration rejects it, so it is only set when enabled.
        RuntimeShaderHolder plain = new RuntimeShaderHolder(new RuntimeShader(UNIFORMS + " half4 main(float2 p) { return half4(1); }"));
        // With chromatic enabled, the setter also sets chromaticAberration, which this shader does
        // not declare.
        assertThrows(IllegalArgumentException.class, () -> setter.invoke(plain));
        setter.chromaticEnabled = false;
        setter.invoke(plain);
    }

    @Test
    public void painterNodeBuildsItsPainterOnceUntilReadsChange() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        List<Integer> underContent = new ArrayList<>();
        // The canvas scope gets the 4×4 bitmap and a size of 4 by 4 packed as float bits. The
        // content lambda records the pixel at (1, 1) each time content draws, showing what lies
        // beneath it.
        NodeDrawScope scope = new NodeDrawScope(
                new NodeDrawScope.CanvasScope(new Canvas(bitmap), ((long) Float.floatToRawIntBits(4f) << 32) | Float.floatToRawIntBits(4f)),
                () -> underContent.add(bitmap.getPixel(1, 1)));
        PainterNode node = new PainterNode();
        node.owner = new OwnerView(context);
        node.brushSource = new FillBrush(Color.RED);
        // The shape covers the whole bitmap, so the fill reaches the sampled pixel.
        node.shape = (size, direction) -> {
            Path path = new Path();
            path.addRect(0, 0, 4, 4, Path.Direction.CW);
            return path;
        };
        node.draw(scope);
        LayerPainter first = node.cachedPainter;
        assertNotNull(first);
        // A second draw with nothing changed reuses the same painter.
        node.draw(scope);
        assertSame(first, node.cachedPainter);
        // A change in observed reads drops the cache, and the next draw builds a new painter with
        // a new layer.
        node.onObservedReadsChanged();
        assertNull(node.cachedPainter);
        node.draw(scope);
        assertNotSame(first, node.cachedPainter);
        assertNotSame(first.layer.getFirst(), node.cachedPainter.layer.getFirst());
        // The content is drawn after, over the filled shape.
        assertEquals(List.of(Color.RED, Color.RED, Color.RED), underContent);
    }

    @Test
    public void popupHostIsAddedAndItsActionRemovesIt() {
        PopupHost host = new PopupHost(context);
        // The window starts out not focusable, so the test can see the effect clear that flag.
        host.windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Loaded with the host, the dismiss callback, the options, a label and the layout
        // direction that the attach effect reads.
        CapturingInvoker invoker = new CapturingInvoker(0);
        Function0 onDismiss = () -> Unit.INSTANCE;
        invoker.view = host;
        invoker.state = onDismiss;
        invoker.animator = new PopupOptions(true);
        invoker.label = "popup";
        invoker.target = LayoutDir.Rtl;
        // Invoking the effect inside a dispose scope returns the action that later detaches the
        // host.
        DisposeAction action = (DisposeAction) invoker.invoke(new DisposeScope());
        assertNotNull(host.getParent());
        assertSame(onDismiss, host.onDismissRequest);
        assertEquals(0, host.windowParams.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        action.dispose();
        assertNull(host.getParent());
    }

    @Test
    public void autofillSetsOnOrOffFromAToggleAndIgnoresText() {
        // Both handler modes must react in the same way.
        for (int mode = 0; mode < 2; mode++) {
            AutofillToggleHandler handler = new AutofillToggleHandler(mode);
            handler.target = new ToggleTarget();
            assertEquals(true, handler.invoke(new AutofillData(AutofillValue.forToggle(true))));
            assertEquals(ToggleState.On, handler.target.state);
            assertEquals(true, handler.invoke(new AutofillData(AutofillValue.forToggle(false))));
            assertEquals(ToggleState.Off, handler.target.state);
            // A text value is not a toggle, so it is refused with false and the state stays as the
            // last toggle left it.
            assertEquals(false, handler.invoke(new AutofillData(AutofillValue.forText("on"))));
            assertEquals(ToggleState.Off, handler.target.state);
        }
    }
}
