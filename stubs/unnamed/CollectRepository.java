// Stand-in for a renamed repository: hands what it holds to a CollectTarget.
package unnamed;

public interface CollectRepository {
    void collectInto(CollectTarget target);
}
