// Stand-in for a renamed collector: where a FlowSource or a CollectRepository hands its values.
package unnamed;

public interface CollectTarget {
}
