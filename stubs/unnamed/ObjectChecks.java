// Stand-in for Kotlin's Intrinsics under a second renamed name: the same checks as Helpers.
package unnamed;

public final class ObjectChecks extends Helpers {
}
