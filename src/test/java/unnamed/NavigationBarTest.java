/*
 * Checks the navigation bar composables by running them on the recording ComposeContextImpl and
 * reading the node tree it builds, not pixels. The helpers bar, floating and badgeBox each make a
 * fresh composer, call one NavigationBarKt entry point with hand-written content lambdas, and
 * return the subtree under test. The helpers all and names then pull node lists and modifier
 * element names out of that subtree. Each test compares node kinds, props, modifier chains and the
 * indices recorded by click callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;

public class NavigationBarTest {
    private static final String[] LABELS = {"Home", "Apps", "About"};

    /**
     * Walks depth-first, parent before children, so matches come back in tree order; the
     * graphicsLayer check below relies on this to pair texts.get(i) with item i.
     */
    private static List<ChildNode> all(ChildNode node, String kind, List<ChildNode> out) {
        if (kind.equals(node.kind)) {
            out.add(node);
        }
        for (ChildNode child : node.children) {
            all(child, kind, out);
        }
        return out;
    }

    /**
     * The cast means a prop holding anything but a UiModifier throws ClassCastException; duplicate
     * names are kept, which the squircleBackground counts need.
     */
    private static List<String> names(Object modifier) {
        List<String> out = new ArrayList<>();
        for (UiModifier element : ((UiModifier) modifier).elements()) {
            out.add(element.name);
        }
        return out;
    }

    /** A bar of three items, the first selected and the last disabled; each click adds the item's index to clicks. */
    private static ChildNode bar(NavigationItemLayoutType type, boolean showDivider, List<Integer> clicks) {
        ComposeContextImpl composer = new ComposeContextImpl();
        Function3 content = (scope, c, changed) -> {
            for (int i = 0; i < 3; i++) {
                // Java lambdas capture only effectively final locals, so each click callback gets
                // its own copy of the loop index.
                int index = i;
                NavigationBarKt.NavigationBarItem((ItemRowScope) scope, i == 0, () -> {
                    clicks.add(index);
                    return Unit.INSTANCE;
                }, new ImageAsset(LABELS[i]), LABELS[i], null, i != 2, null, null, (ComposeContext) c, 0, 0xD0);
            }
            return Unit.INSTANCE;
        };
        NavigationBarKt.NavigationBar_OadGlvw(null, 0L, showDivider, false, type, content, composer, 0, 0x3);
        // The bar's outermost node is the root's first child; the tests call it column.
        return composer.root().children.get(0);
    }

    @Test
    public void navigationBarShowsItemsByLayoutType() {
        List<Integer> clicks = new ArrayList<>();
        ChildNode column = bar(NavigationItemLayoutType.IconAndText, true, clicks);
        assertEquals("HorizontalDivider", column.children.get(0).kind);
        ChildNode row = column.children.get(1);
        // Exactly two children: the divider and the row holding the three items.
        assertEquals(2, column.children.size());
        assertEquals(3, row.children.size());
        for (int i = 0; i < 3; i++) {
            ChildNode item = row.children.get(i);
            assertEquals(LABELS[i], ((ImageAsset) all(item, "Image", new ArrayList<>()).get(0).props.get("image")).name);
            ChildNode text = all(item, "Text", new ArrayList<>()).get(0);
            assertEquals(LABELS[i], text.props.get("text"));
            assertEquals(i == 0 ? FontWeightValue.STRONG : FontWeightValue.NORMAL, text.props.get("fontWeight"));
        }
        // Home is never clicked, Apps (index 1) is enabled and About (index 2) is disabled, so
        // only 1 reaches clicks.
        column.find("Apps").click();
        column.find("About").click();
        assertEquals(List.of(1), clicks);

        // Icon alone: no label text, the label is the icon's description; no divider when showDivider is false.
        column = bar(NavigationItemLayoutType.IconOnly, false, clicks);
        // Without a divider the row is child 0; the test identifies it by the first three
        // characters of its measure policy's text.
        assertEquals("Row", column.children.get(0).props.get("measurePolicy").toString().substring(0, 3));
        assertTrue(all(column, "Text", new ArrayList<>()).isEmpty());
        assertEquals(3, all(column, "Image", new ArrayList<>()).size());
        // find("Apps") lands on the Image, since in this layout the label survives only as the
        // icon's description.
        assertEquals("Image", column.find("Apps").kind);
        assertTrue(all(column, "HorizontalDivider", new ArrayList<>()).isEmpty());

        // Label only on the selected item: each label's graphics layer is opaque only when selected.
        column = bar(NavigationItemLayoutType.IconWithSelectedLabel, true, clicks);
        List<ChildNode> texts = all(column, "Text", new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            // Position 1 of each label's modifier chain must be the graphicsLayer element;
            // reordering the chain breaks this line before the alpha check.
            UiModifier layer = ((UiModifier) texts.get(i).props.get("modifier")).elements().get(1);
            assertEquals("graphicsLayer", layer.name);
            GraphicsLayerScope scope = GraphicsLayerScopeKt.GraphicsLayerScope();
            ((Function1) layer.args[0]).invoke(scope);
            assertEquals(i == 0 ? 1.0F : 0.0F, scope.getAlpha(), 0.0F);
        }
    }

    private static ChildNode floating(boolean showBorder, float shadow) {
        ComposeContextImpl composer = new ComposeContextImpl();
        Function2 content = (c, changed) -> {
            for (int i = 0; i < 2; i++) {
                // Both items are enabled with empty click callbacks; only the first is selected.
                NavigationBarKt.FloatingNavigationBarItem(i == 0, () -> Unit.INSTANCE, new ImageAsset(LABELS[i]),
                        LABELS[i], null, true, null, null, (ComposeContext) c, 0, 0xF0);
            }
            return Unit.INSTANCE;
        };
        NavigationBarKt.FloatingNavigationBar_ZNt0Pmw(null, 0L, 0.0F, null, 0.0F, shadow, showBorder, true, content,
                composer, 0, 0x9F);
        // The row sits one level below the root's first child.
        return composer.root().children.get(0).children.get(0);
    }

    @Test
    public void floatingBarHasBorderAndShadowAsFlagsSay() {
        ChildNode row = floating(true, 1.0F);
        assertEquals(2, row.children.size());
        assertEquals("Image", row.find("Apps").kind);
        List<String> names = names(row.props.get("modifier"));
        assertTrue(names.toString(), names.contains("shadow"));
        // With the border on, squircleBackground appears twice in the row's modifier chain, and
        // once with it off.
        assertEquals(2, names.stream().filter("squircleBackground"::equals).count());

        // This call turns off the border and the shadow together, so the test does not tell which
        // flag removes which element.
        names = names(floating(false, 0.0F).props.get("modifier"));
        assertFalse(names.toString(), names.contains("shadow"));
        assertEquals(1, names.stream().filter("squircleBackground"::equals).count());
    }

    private static ChildNode badgeBox(Function2 badge) {
        ComposeContextImpl composer = new ComposeContextImpl();
        // The content receives its modifier from NavigationItemIcon and must pass it on to the
        // Image it draws.
        Function3 content = (modifier, c, changed) -> {
            Images.Image(new ImageAsset("icon"), "icon", (UiModifier) modifier, null, null, 0.0F, null,
                    (ComposeContext) c, 0, 0x78);
            return Unit.INSTANCE;
        };
        NavigationBarKt.NavigationItemIcon(badge, null, content, composer, 0, 2);
        ChildNode badged = composer.root().children.get(0);
        assertEquals("icon", badged.children.get(0).children.get(0).props.get("description"));
        return badged.children.get(1);
    }

    @Test
    public void navigationItemIconShowsBadgeOnlyWhenGiven() {
        ChildNode badge = badgeBox((c, changed) -> {
            Images.Image(new ImageAsset("dot"), "3 new", ModifierRoot.INSTANCE, null, null, 0.0F, null,
                    (ComposeContext) c, 0, 0x78);
            return Unit.INSTANCE;
        });
        assertEquals("Image", badge.find("3 new").kind);
        // A null badge still leaves an empty badge box, so the child 1 lookup in badgeBox does not
        // fail.
        assertTrue(badgeBox(null).children.isEmpty());
        assertNull(badgeBox(null).find("3 new"));
    }
}
