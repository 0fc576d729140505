/*
 * Checks a recording composer: composable blocks run against ComposeContextImpl, which keeps each
 * emitted node as a ChildNode under a root, with a kind, a props map and its own children. The
 * first test composes three settings blocks and reads back the icon, text, tint, font size and
 * modifier values they recorded. The second test calls three restartable composables directly and
 * then runs the update block each one leaves in lastScope, so every call is recorded twice and the
 * two copies can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class ComposeRecorderTest {
    /**
     * Runs a block once in a fresh composer with changed flags 0 and returns the nodes emitted at
     * the top level. Each call gets its own composer, so results from separate calls never mix.
     */
    private static List<ChildNode> compose(ComposableBlock block) {
        ComposeContextImpl composer = new ComposeContextImpl();
        block.invoke(null, composer, 0);
        return composer.root().children;
    }

    @Test
    public void settingsScreensShowTheirIconsAndTexts() {
        List<ChildNode> home = compose(SettingsScreens.homeContent);
        assertEquals("Icon", home.get(0).kind);
        assertSame(IconVectors.homeIcon(), home.get(0).props.get("icon"));
        assertEquals("\u9996\u9875", home.get(0).props.get("description"));
        assertEquals(new ColorValue(ColorValue.BLACK), home.get(0).props.get("tint"));
        // The label text repeats the icon's description string. The font size is stored as a
        // formatted string rather than a number.
        assertEquals("\u9996\u9875", home.get(1).props.get("text"));
        assertEquals("12.0.sp", home.get(1).props.get("fontSize"));

        List<ChildNode> about = compose(SettingsScreens.aboutContent);
        assertSame(IconGraphics.aboutIcon(), about.get(0).props.get("icon"));
        assertEquals("\u5173\u4e8e", about.get(1).props.get("text"));

        List<ChildNode> description = compose(SettingsScreens.descriptionContent);
        // The description block emits a single text node, so index 0 holds the whole paragraph;
        // only its opening is checked.
        assertEquals(1, description.size());
        assertTrue(((String) description.get(0).props.get("text")).startsWith("\u8fd9\u662f\u4e00\u4e2a Xposed \u6a21\u5757"));
        assertEquals("13.5.sp", description.get(0).props.get("fontSize"));
        // The modifier chain prints as a list of its elements, here a single padding of 18.0.
        assertEquals("[padding(18.0)]", description.get(0).props.get("modifier").toString());
    }

    /** Running each restart block again repeats its call with every captured argument. */
    @Test
    public void restartBlocksRepeatTheirCalls() {
        ComposeContextImpl composer = new ComposeContextImpl();
        Function1 onLayout = result -> Unit.INSTANCE;
        TextComponents.Text_Nvy7gAk("a", ModifierRoot.INSTANCE, 0xFF112233_00000000L, null, TextUnits.spFromInt(14),
                new FontStyleSpec(), FontWeightValue.STRONG, new FontFamilySpec(), TextUnits.spFromInt(1),
                new TextDecorationSpec(), TextAligns.of(3), TextUnits.spFromInt(20), 2, true, 3, 1, onLayout,
                new TextStyleSpec(), composer, 0, 0, 0);
        // Each restartable call stores the block that would recompose it. Invoking that block with
        // changed 0 runs the same call again and appends a second node after the first.
        assertTrue(composer.lastScope.updateBlock instanceof TextComposable);
        composer.lastScope.updateBlock.invoke(composer, 0);

        SliderContent.SliderTrackRecomposed(1L, 2L, 3L, 4L, 5L, () -> Unit.INSTANCE, new MutableInteractions(), true,
                false, true, new float[] {0.5F}, () -> Unit.INSTANCE, true, new DensityInfo(), composer, 6, 7, 8);
        assertTrue(composer.lastScope.updateBlock instanceof LayoutTask);
        composer.lastScope.updateBlock.invoke(composer, 0);

        Function2 content = (c, changed) -> {
            Spacers.Spacer(ModifierRoot.INSTANCE, (ComposeContext) c, 0);
            return Unit.INSTANCE;
        };
        new DialogHost().DialogLayout(new IntStateHolder(0), new DialogFieldValue(), value -> Unit.INSTANCE, true,
                false, new DialogFieldValue(), value -> Unit.INSTANCE, new IntStateHolder(0), () -> Unit.INSTANCE,
                true, content, composer, 0, 0, 0);
        assertTrue(composer.lastScope.updateBlock instanceof DialogLayoutContent);
        composer.lastScope.updateBlock.invoke(composer, 0);

        List<ChildNode> nodes = composer.root().children;
        // Three calls, each recorded twice, give six nodes: text at 0 and 1, slider track at 2 and
        // 3, and dialog at 4 and 5.
        assertEquals(6, nodes.size());
        // Steps by two so that each original node is compared with its replay, on both props and
        // printed form.
        for (int i = 0; i < 6; i += 2) {
            assertEquals(nodes.get(i).props, nodes.get(i + 1).props);
            assertEquals(nodes.get(i).toString(), nodes.get(i + 1).toString());
        }
        // The text node records 18 props, so the replay has to carry all of them, not only the
        // string.
        assertEquals(18, nodes.get(0).props.size());
        // The dialog's content lambda runs inside the dialog node, so its Spacer appears as that
        // node's child and not at the top level.
        assertEquals("Spacer", nodes.get(5).children.get(0).kind);
    }
}
