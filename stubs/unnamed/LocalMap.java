// Stand-in for Compose's PersistentCompositionLocalMap (renamed): the composition locals provided at a place.
package unnamed;

import java.util.Map;

public final class LocalMap {
    final Map<ProvidableLocal, Object> values;

    LocalMap(Map<ProvidableLocal, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
