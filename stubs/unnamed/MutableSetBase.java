// Stand-in for Kotlin's AbstractMutableSet (renamed): a java.util.AbstractSet whose size is getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class MutableSetBase extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
