// Stand-in for the backdrop library's shader effect scope (renamed): what a runtime-shader effect block receives.
package unnamed;

public interface ShaderEffectSource {
}
