// Stand-in for a Compose runtime type NodeBase's signatures name (NodeLayoutInfo, renamed); nothing here reads it.
package unnamed;

public final class NodeLayoutInfo {
}
