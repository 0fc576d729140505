// Stand-in for DexKit's ClassMatcher (renamed): the class name and the strings its code loads; a null part matches any class.
package unnamed;

import java.util.List;

public final class ClassMatcher {
    public StringMatcher className;
    public List<StringMatcher> usingStrings;
}
