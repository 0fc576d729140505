/*
 * Writes a fixed set of float uniforms into the RuntimeShader held by the effect source, taking
 * its values from the captured fields. It converts the two inputs that go in with a flipped sign
 * and turns the boolean depthEffect into 1 or 0.
 */
package unnamed;

import android.graphics.RuntimeShader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShaderUniformSetter implements Function1 {
    public float width;
    public float height;
    public float offset;
    public float[] cornerRadii;
    public float refractionHeight;
    public float refractionAmount;
    public boolean depthEffect;
    public boolean chromaticEnabled;
    public float chromaticAberration;

    @Override
    public final Object invoke(Object effect) {
        float width = this.width;
        float height = this.height;
        float offset = this.offset;
        float[] radii = this.cornerRadii;
        float refractionHeight = this.refractionHeight;
        float refractionAmount = this.refractionAmount;
        boolean depthEffect = this.depthEffect;
        boolean chromaticEnabled = this.chromaticEnabled;
        float chromaticAberration = this.chromaticAberration;
        ShaderEffectSource source = (ShaderEffectSource) effect;
        source.getClass();
        // The argument must be a RuntimeShaderHolder; any other ShaderEffectSource fails at this
        // cast.
        RuntimeShader shader = ((RuntimeShaderHolder) source).shader;
        shader.setFloatUniform("size", width, height);
        float negatedOffset = -offset;
        // The same negated value goes to both components: an offset of 8 becomes (-8, -8).
        shader.setFloatUniform("offset", negatedOffset, negatedOffset);
        shader.setFloatUniform("cornerRadii", radii);
        shader.setFloatUniform("refractionHeight", refractionHeight);
        shader.setFloatUniform("refractionAmount", -refractionAmount);
        // Passes the flag as a float, true as 1.0 and false as 0.0, because it is written as a
        // float uniform.
        float depthValue = depthEffect ? 1.0f : 0.0f;
        shader.setFloatUniform("depthEffect", depthValue);
        // When chromaticEnabled is false this uniform is not written, so the shader keeps whatever
        // value it already held.
        if (chromaticEnabled) {
            shader.setFloatUniform("chromaticAberration", chromaticAberration);
        }
        return Unit.INSTANCE;
    }
}
