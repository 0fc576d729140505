// Stand-in for Compose's node setter lambdas (renamed): sets one named value on a node.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NodeSetter implements Function2 {
    public final String name;

    NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((ChildNode) node).props.put(name, value);
        return Unit.INSTANCE;
    }
}
