// Stand-in for a renamed flow: hands its values to a CollectTarget.
package unnamed;

public interface FlowSource {
    void collectInto(CollectTarget target, CollectOptions options);
}
