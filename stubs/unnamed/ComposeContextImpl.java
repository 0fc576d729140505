// Stand-in for Compose's ComposerImpl (renamed): a recording composer that runs composables once and keeps the nodes they emit as a tree.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups are keyed by their path of group keys, and slots (changed, remembered) and nodes are kept
 * per path. A group not seen before always runs; skips are no-ops. Use: call a composable with a
 * new ComposeContextImpl, print root() (an indented tree), root().find(text).click(); compose
 * again with a new ComposeContextImpl to see a new tree.
 */
public final class ComposeContextImpl implements ComposerScope {
    /** True while the current node group has no node from an earlier pass. */
    public boolean inserting;
    /** The scope endRestartGroup gave last, so a caller can run its updateBlock again. */
    public RestartScope lastScope;

    private final ChildNode root = new ChildNode("Root");
    private final Deque<Group> groups = new ArrayDeque<>();
    private final Deque<ChildNode> nodes = new ArrayDeque<>();
    private final Deque<LocalMap> locals = new ArrayDeque<>();
    private final Map<String, List<Object>> slots = new HashMap<>();
    private final Map<String, ChildNode> nodesByPath = new HashMap<>();

    private static final class Group {
        final String path;
        final List<Object> slots;
        final Map<String, Integer> seen = new HashMap<>();
        int cursor;
        boolean isNode;
        boolean fresh;
        RestartScope scope;

        Group(String path, List<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    public ComposeContextImpl() {
        groups.push(new Group("", new ArrayList<>()));
        nodes.push(root);
        locals.push(new LocalMap(new HashMap<>()));
    }

    public ChildNode root() {
        return root;
    }

    private Group startGroup(Object key) {
        Group parent = groups.peek();
        int n = parent.seen.merge(String.valueOf(key), 1, Integer::sum);
        String path = parent.path + "/" + key + "." + n;
        boolean fresh = !slots.containsKey(path);
        Group group = new Group(path, slots.computeIfAbsent(path, p -> new ArrayList<>()));
        group.fresh = fresh;
        groups.push(group);
        return group;
    }

    private Object nextSlot() {
        Group group = groups.peek();
        if (group.cursor == group.slots.size()) {
            group.slots.add(ComposerSentinels.empty);
        }
        return group.slots.get(group.cursor++);
    }

    public void startRestartGroup(int key) {
        startGroup(key).scope = new RestartScope();
    }

    public RestartScope endRestartGroup() {
        // Compose returns null for a scope that read no state; here a group opened by
        // startRestartGroup always gives its scope, so callers always set its updateBlock.
        lastScope = groups.pop().scope;
        return lastScope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startDefaults() {
        startGroup("defaults");
    }

    public void endDefaults() {
        groups.pop();
    }

    /** Closes the innermost group; with isNode it also leaves the node that group entered. */
    public void end(boolean isNode) {
        if (groups.pop().isNode) {
            nodes.pop();
        }
    }

    /** The recorder always has defaults resolved again, so a forced run never skips them. */
    public boolean isDefaultsInvalid() {
        return true;
    }

    /** Runs when parameters changed, when forced, or when the group is new (nothing recorded to skip to). */
    public boolean shouldExecute(int force, boolean run) {
        return run || force != 0 || groups.peek().fresh;
    }

    /** A skipped group records nothing. */
    public void skipToGroupEnd() {
    }

    public void skipGroup() {
        // Compose keeps a skipped group's earlier slots and nodes in place; here no node is added
        // for it, so a parent reused through useNode drops them from this pass's tree.
        skipToGroupEnd();
    }

    /** True when value differs from this slot's value of the last pass (the first pass: true). */
    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old != ComposerSentinels.empty && Intrinsics.areEqual(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        group.slots.set(group.cursor - 1, value);
    }

    public void startReusableNode() {
        Group group = startGroup("node");
        group.isNode = true;
        inserting = !nodesByPath.containsKey(group.path);
    }

    public void createNode(Function0 factory) {
        ChildNode node = (ChildNode) factory.invoke();
        nodesByPath.put(groups.peek().path, node);
        enter(node);
    }

    public void useNode() {
        ChildNode node = nodesByPath.get(groups.peek().path);
        // Compose keeps a reused node's children and updates them in place; here they are dropped
        // and re-added only as this pass emits them.
        node.children.clear();
        enter(node);
    }

    private void enter(ChildNode node) {
        node.parent = nodes.peek();
        node.parent.children.add(node);
        nodes.push(node);
    }

    /** Opens a node of this kind holding the arguments whose bit in defaults is clear; end(true) closes it. */
    public ChildNode startNode(String kind, int defaults, String names, Object... values) {
        startReusableNode();
        ChildNode node = new ChildNode(kind);
        nodesByPath.put(groups.peek().path, node);
        enter(node);
        String[] split = names.split(",");
        for (int i = 0; i < split.length; i++) {
            if ((defaults >> i & 1) == 0) {
                node.props.put(split[i], values[i]);
            }
        }
        return node;
    }

    public ChildNode currentNode() {
        return nodes.peek();
    }

    public long getCompositeKeyHashCode() {
        return groups.peek().path.hashCode();
    }

    public LocalMap currentLocalMap() {
        return locals.peek();
    }

    /** Runs content with value provided for its local. */
    void provide(ProvidedLocalValue value, Function2 content, int changed) {
        Map<ProvidableLocal, Object> map = new HashMap<>(locals.peek().values);
        map.put(value.local, value.value);
        locals.push(new LocalMap(map));
        content.invoke(this, changed);
        locals.pop();
    }

    /** The provided value of local, or its default. */
    public Object consume(ProvidableLocal local) {
        Map<ProvidableLocal, Object> map = locals.peek().values;
        // Compose computes a local's default once and keeps it; here the factory runs on every
        // read that has no provided value, so DefaultLocalProvider hands out a new object each
        // time.
        return map.containsKey(local) ? map.get(local) : local.defaultFactory.invoke();
    }

    public Object readLocal(ProvidableLocal local) {
        return consume(local);
    }
}
