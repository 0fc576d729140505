// Stand-in for Compose's Modifier (renamed): a chain of plain elements, each recording its name and arguments.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Function;

/**
 * Elements only record a name and arguments and do nothing to layout, drawing or input; toString
 * lists them outermost first and drops any argument that is a Kotlin function.
 */
public class UiModifier {
    public final String name;
    public final Object[] args;
    private final UiModifier outer;
    private final UiModifier inner;

    public UiModifier(String name, Object... args) {
        this(name, args, null, null);
    }

    private UiModifier(String name, Object[] args, UiModifier outer, UiModifier inner) {
        this.name = name;
        this.args = args;
        this.outer = outer;
        this.inner = inner;
    }

    public UiModifier then(UiModifier next) {
        return next == ModifierRoot.INSTANCE ? this : new UiModifier(null, new Object[0], this, next);
    }

    /** The elements of the chain, outermost first. */
    public List<UiModifier> elements() {
        List<UiModifier> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<UiModifier> out) {
        if (outer != null) {
            outer.collect(out);
            inner.collect(out);
        } else if (name != null) {
            out.add(this);
        }
    }

    /** One element as name(arguments); function arguments are left out. */
    protected String describe() {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (Object arg : args) {
            if (!(arg instanceof Function)) {
                sb.append(sb.charAt(sb.length() - 1) == '(' ? "" : ", ").append(arg);
            }
        }
        return sb.append(')').toString();
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        for (UiModifier element : elements()) {
            parts.add(element.describe());
        }
        return "[" + String.join(", ", parts) + "]";
    }
}
