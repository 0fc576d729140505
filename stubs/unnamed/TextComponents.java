// Stand-in for Compose's Text composable (renamed): a Text node holding the arguments the caller gave (bit i of defaults clear).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Records Text's arguments in one node, with the font size, letter spacing and line height turned
 * to text by TextUnits, plus a restart block; it lays out no text, never calls onTextLayout and
 * never skips on the changed masks.
 */
public class TextComponents {
    TextComponents() {
    }

    public static void Text_Nvy7gAk(String text, UiModifier modifier, long color, Object autoSize, long fontSize,
            FontStyleSpec fontStyle, FontWeightSpec fontWeight, FontFamilySpec fontFamily, long letterSpacing,
            TextDecorationSpec textDecoration, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyleSpec style, ComposeContext composer,
            int changed, int changed1, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(0x54657874);
        impl.startNode("Text", defaults,
                "text,modifier,color,autoSize,fontSize,fontStyle,fontWeight,fontFamily,letterSpacing,textDecoration,"
                        + "textAlign,lineHeight,overflow,softWrap,maxLines,minLines,onTextLayout,style",
                text, modifier, new ColorValue(color), autoSize, TextUnits.describe(fontSize), fontStyle, fontWeight,
                fontFamily, TextUnits.describe(letterSpacing), textDecoration, textAlign, TextUnits.describe(lineHeight),
                overflow, softWrap, maxLines, minLines, onTextLayout, style);
        impl.end(true);
        RestartScope scope = impl.endRestartGroup();
        TextComposable restart = new TextComposable();
        restart.text = text;
        restart.modifier = modifier;
        restart.color = color;
        restart.fontSize = fontSize;
        restart.fontStyle = fontStyle;
        restart.fontWeight = fontWeight;
        restart.fontFamily = fontFamily;
        restart.letterSpacing = letterSpacing;
        restart.textDecoration = textDecoration;
        restart.textAlign = textAlign;
        restart.lineHeight = lineHeight;
        restart.overflow = overflow;
        restart.softWrap = softWrap;
        restart.maxLines = maxLines;
        restart.minLines = minLines;
        restart.onTextLayout = onTextLayout;
        restart.style = style;
        restart.changed = changed;
        restart.changed1 = changed1;
        restart.defaults = defaults;
        scope.updateBlock = restart;
    }
}
