// Stand-in for DexKit's MethodMatcher (renamed): the strings the method's code loads; null matches any method.
package unnamed;

import java.util.List;

public final class MethodMatcher {
    /**
     * Only the strings a method uses can be matched here, while DexKit's matcher also takes names,
     * parameters and return types.
     */
    public List<StringMatcher> usingStrings;
}
