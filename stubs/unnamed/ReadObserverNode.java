// Stand-in for Compose's ObserverModifierNode (renamed): told when state it read has changed.
package unnamed;

public interface ReadObserverNode {
    void onObservedReadsChanged();
}
