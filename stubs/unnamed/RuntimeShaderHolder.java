// Stand-in for the backdrop library's runtime-shader effect scope (renamed): holds the RuntimeShader whose uniforms a block sets.
package unnamed;

import android.graphics.RuntimeShader;

public class RuntimeShaderHolder implements ShaderEffectSource {
    public final RuntimeShader shader;

    public RuntimeShaderHolder(RuntimeShader shader) {
        this.shader = shader;
    }
}
