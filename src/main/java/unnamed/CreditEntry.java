/*
 * Value object whose instances all compare equal, since no state is kept, and which render a fixed
 * credit description.
 */
package unnamed;

public final class CreditEntry {
    @Override
    public final boolean equals(Object o) {
        // Every CreditEntry equals every other one, so hashCode has to return the same constant
        // for all instances.
        return this == o || (o instanceof CreditEntry);
    }

    @Override
    public final int hashCode() {
        return 791643484 - 159539388;
    }

    @Override
    public final String toString() {
        return "Credit(name=Jane Example · 示例, role=药师(honoradvanced) · 开发者, avatar=img/credits/jane_example.png)";
    }
}
