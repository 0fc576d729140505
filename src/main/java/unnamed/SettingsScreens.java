/*
 * Holds three composable content blocks built once in the static initializer, plus the private
 * bodies that draw them. Each body decodes the changed mask and asks the composer's shouldExecute
 * before emitting anything. When it declines, the body calls skipGroup instead. The public screen
 * methods only forward to the matching private body.
 */
package unnamed;

import kotlin.Unit;

public abstract class SettingsScreens {
   public static final ComposableBlock homeContent;
   public static final ComposableBlock aboutContent;
   public static final ComposableBlock descriptionContent;

   static {
      // Each block pairs a ScreenContentLambda chosen by mode 4, 5 or 6 with a fixed numeric key
      // and false as its second argument.
      ScreenContentLambda homeLambda = new ScreenContentLambda(4);
      homeContent = new ComposableBlock(658944784, false, homeLambda);
      ScreenContentLambda aboutLambda = new ScreenContentLambda(5);
      aboutContent = new ComposableBlock(930242119, false, aboutLambda);
      ScreenContentLambda descriptionLambda = new ScreenContentLambda(6);
      descriptionContent = new ComposableBlock(2082557863, false, descriptionLambda);
   }

   public static Unit aboutScreen(ContentScope scope, ComposeContext context, int changed) {
      return aboutBody(scope, context, changed);
   }

   public static Unit descriptionScreen(ContentScope scope, ComposeContext context, int changed) {
      return descriptionBody(scope, context, changed);
   }

   public static Unit homeScreen(ContentScope scope, ComposeContext context, int changed) {
      return homeBody(scope, context, changed);
   }

   private static final Unit descriptionBody(ContentScope scope, ComposeContext context, int changed) {
      // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear; for example changed 16
      // gives false, while 17 or 0 give true.
      boolean shouldRun = (changed & 0x11) != 16;
      // Only bit 0 is kept, and it is passed with shouldRun to shouldExecute, which decides
      // whether the body is drawn.
      int forceFlag = changed & 1;
      ComposeContextImpl composer = (ComposeContextImpl) context;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         // The body text is drawn at 13.5 sp in the theme's muted color, with padding of 18 on
         // every side.
         long fontSize = TextUnits.spFromDouble(13.5);
         long color = AppTheme.INSTANCE.getColorScheme(composer, 0).mutedColor();
         TextComponents.Text_Nvy7gAk("\u8fd9\u662f\u4e00\u4e2a Xposed \u6a21\u5757\uff0c\u4ec5\u4f9b\u4e2a\u4eba\u5b66\u4e60\u3001\u7814\u7a76\u3001\u4ea4\u6d41\u4f7f\u7528\u3002\n\n\u3000\u3000\u4f7f\u7528\u672c\u6a21\u5757\u9700\u8981 LSPosed \u6216\u517c\u5bb9\u7ba1\u7406\u5668\uff1b\u6a21\u5757\u901a\u8fc7\u4fee\u6539\u7cfb\u7edf\u5e94\u7528\u7684\u884c\u4e3a\u5b9e\u73b0\u529f\u80fd\uff0c\u53ef\u80fd\u5b58\u5728\u4e0d\u53ef\u9884\u89c1\u7684\u98ce\u9669\u3002\n\n\u3000\u3000\u56e0\u4f7f\u7528\u672c\u6a21\u5757\u9020\u6210\u7684\u7cfb\u7edf\u4e0d\u7a33\u5b9a\u3001\u6570\u636e\u4e22\u5931\u6216\u5176\u4ed6\u4efb\u4f55\u635f\u5931\uff0c\u4f5c\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\u3002\n\n\u3000\u3000\u8bf7\u9075\u5b88\u5f53\u5730\u6cd5\u5f8b\u6cd5\u89c4\uff0c\u7981\u6b62\u5c06\u672c\u6a21\u5757\u7528\u4e8e\u4efb\u4f55\u8fdd\u6cd5\u7528\u9014\u3002",
               ModifierHelpers.paddingAll(ModifierRoot.INSTANCE, 18.0F), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 24624, 0, 262120);
      } else {
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }

   private static final Unit homeBody(ContentScope scope, ComposeContext context, int changed) {
      boolean shouldRun = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposeContextImpl composer = (ComposeContextImpl) context;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         // The icon takes its tint from the CONTENT composition local and uses the same string as
         // the label beneath it, which is drawn at 12 sp.
         IconComponents.Icon_ww6aTOc_3(IconVectors.homeIcon(), "\u9996\u9875", null, ((ColorHolder) composer.readLocal(LocalColors.CONTENT)).value, composer, 48, 4);
         TextComponents.Text_Nvy7gAk("\u9996\u9875", null, 0L, null, TextUnits.spFromInt(12), null, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, null, composer, 24582, 0, 262126);
      } else {
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }

   private static final Unit aboutBody(ContentScope scope, ComposeContext context, int changed) {
      boolean shouldRun = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposeContextImpl composer = (ComposeContextImpl) context;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         // Same layout as the home body, using the about icon and its own label string.
         IconComponents.Icon_ww6aTOc_3(IconGraphics.aboutIcon(), "\u5173\u4e8e", null, ((ColorHolder) composer.readLocal(LocalColors.CONTENT)).value, composer, 48, 4);
         TextComponents.Text_Nvy7gAk("\u5173\u4e8e", null, 0L, null, TextUnits.spFromInt(12), null, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, null, composer, 24582, 0, 262126);
      } else {
         composer.skipGroup();
      }

      return Unit.INSTANCE;
   }
}
