// Stand-in for renamed collection options: passed through to FlowSource.collectInto.
package unnamed;

public interface CollectOptions {
}
