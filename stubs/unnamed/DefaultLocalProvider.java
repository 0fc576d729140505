// Stand-in for merged Compose factory lambdas (renamed): mode 0 makes a layout node, 1 the default content colour, 20 the default navigation item layout type.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    public final int mode;

    public DefaultLocalProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return new ChildNode(null);
            case 1:
                return new ColorHolder(ColorValue.BLACK);
            default:
                return NavigationItemLayoutType.IconAndText;
        }
    }
}
