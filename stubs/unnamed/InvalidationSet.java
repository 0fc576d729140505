// Stand-in for a Compose runtime type NodeBase's signatures name (InvalidationSet, renamed); nothing here reads it.
package unnamed;

public final class InvalidationSet {
}
