// Stand-in for a Compose runtime type NodeBase's signatures name (HandleRef, renamed); nothing here reads it.
package unnamed;

public final class HandleRef {
}
