/*
 * Function2 that replays one Text call. The fields hold the captured arguments, and invoke passes
 * them, with the composer supplied at call time, to TextComponents.Text_Nvy7gAk before returning
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextComposable implements Function2 {
   public String text;
   public UiModifier modifier;
   public long color;
   public long fontSize;
   public FontStyleSpec fontStyle;
   public FontWeightSpec fontWeight;
   public FontFamilySpec fontFamily;
   public long letterSpacing;
   public TextDecorationSpec textDecoration;
   public TextAlignSpec textAlign;
   public long lineHeight;
   public int overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public Function1 onTextLayout;
   public TextStyleSpec style;
   /**
    * Bit 1 is OR-ed into changed, and both masks go through ComposeFlags.updateFlags; defaults is
    * passed unchanged.
    */
   public int changed;
   public int changed1;
   public int defaults;

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeContext context = (ComposeContext) composer;
      TextComponents.Text_Nvy7gAk(this.text, this.modifier, this.color, null, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, context, ComposeFlags.updateFlags(this.changed | 1), ComposeFlags.updateFlags(this.changed1), this.defaults);
      return Unit.INSTANCE;
   }
}
