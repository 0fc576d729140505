// Stand-in for the scope a screen's content lambda receives (renamed); the screens do not read it.
package unnamed;

public interface ContentScope {
}
