// Stand-in for Compose's Composer.Empty marker type (renamed): what a slot holds before anything is stored in it.
package unnamed;

public final class EmptySentinel {
    EmptySentinel() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
