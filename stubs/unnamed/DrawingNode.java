// Stand-in for Compose's DrawModifierNode (renamed): a node that draws.
package unnamed;

public interface DrawingNode {
    void draw(DrawTarget scope);
}
