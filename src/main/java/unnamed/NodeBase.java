/*
 * Abstract base for a composition node. Subclasses supply layout info, spec, timestamp and status
 * flags. They also implement attach, bind, detach, child resolution, and the measure, render and
 * update steps for content. The onEnter, onExit, onReset and onPause hooks do nothing unless
 * overridden, and defaultColorScheme returns NodeDefaults.COLOR_SCHEME.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class NodeBase {
   public abstract NodeLayoutInfo getLayoutInfo();
   public abstract NodeSpec getSpec();
   public abstract long getTimestamp();
   public abstract boolean isAttached();
   public abstract boolean isDirty();
   public abstract boolean isEnabled();
   public abstract boolean isVisible();

   public abstract void applyChanges(ChangeRecord changes);
   public abstract void attach(CompositionHandle composition);
   public abstract void bind(CompositionHandle composition);
   public abstract void collectKeys(Set keys);
   public abstract HandleRef createHandle(HandleKey key);
   public abstract void detach(CompositionHandle composition);
   public abstract ChildNode resolveChild(Function0 factory);

   public abstract ContentResult measureContent(CompositionHandle composition, InvalidationSet invalidations, Function2 content);
   public abstract void renderContent(CompositionHandle composition, Function2 content);
   /**
    * Unlike measureContent, which starts from the content lambda, updateContent works from the
    * previous ContentResult and the invalidations.
    */
   public abstract ContentResult updateContent(CompositionHandle composition, InvalidationSet invalidations, ContentResult previous);

   public void onEnter(ComposeContextImpl context) {}
   public void onExit(ComposeContextImpl context) {}
   public void onReset() {}
   public void onPause() {}
   public ColorSchemeRef defaultColorScheme() {
      return NodeDefaults.COLOR_SCHEME;
   }
}
