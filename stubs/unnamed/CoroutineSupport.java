// Stand-in for kotlinx-coroutines' boundary frame marker class (renamed; the real one is not public): only its simple name is read.
package unnamed;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }
}
