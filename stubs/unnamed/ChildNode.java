// Stand-in for Compose's LayoutNode (renamed): a node of the recorded tree, with the values set on it and its children.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class ChildNode {
    private static final Set<String> HIDDEN = Set.of("measurePolicy", "localMap", "compositeKeyHash");

    /** The node's kind; a layout node without one shows its measure policy. */
    public final String kind;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<ChildNode> children = new ArrayList<>();
    public ChildNode parent;

    public ChildNode(String kind) {
        this.kind = kind;
    }

    /** The first node, depth first, whose text or description is text; null if none. */
    public ChildNode find(String text) {
        if (text.equals(props.get("text")) || text.equals(props.get("description"))) {
            return this;
        }
        for (ChildNode child : children) {
            ChildNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the onClick of the selectable in the modifier of this node or of its nearest ancestor that has one,
     * unless that selectable's enabled argument is false.
     */
    public void click() {
        for (ChildNode node = this; node != null; node = node.parent) {
            if (node.props.get("modifier") instanceof UiModifier) {
                for (UiModifier element : ((UiModifier) node.props.get("modifier")).elements()) {
                    if ("selectable".equals(element.name)) {
                        if (!Boolean.FALSE.equals(element.args[1])) ((Function0) element.args[3]).invoke();
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("nothing to click at " + kind);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, "");
        return sb.toString();
    }

    private void print(StringBuilder sb, String indent) {
        sb.append(indent).append(kind != null ? kind : props.get("measurePolicy"));
        props.forEach((name, value) -> {
            if (value != null && !HIDDEN.contains(name) && !(value instanceof Function)) {
                String shown = value instanceof String ? '"' + ((String) value).replace("\n", "\\n") + '"' : value.toString();
                sb.append(' ').append(name).append('=').append(shown);
            }
        });
        sb.append('\n');
        for (ChildNode child : children) {
            child.print(sb, indent + "  ");
        }
    }
}
