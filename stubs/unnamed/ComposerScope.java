// Stand-in for Compose's Composer under a second renamed name: the same thing as ComposeContext.
package unnamed;

public interface ComposerScope extends ComposeContext {
}
