// Stand-in for Compose's TextFieldValue as the dialog receives it (renamed); only passed on here.
package unnamed;

public final class DialogFieldValue {
}
