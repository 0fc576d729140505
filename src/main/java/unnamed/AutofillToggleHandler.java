/*
 * Turns an autofill value into a toggle state. invoke receives AutofillData and reads its
 * AutofillValue. When that value is a toggle, it sets the target's state to On or Off through
 * ToggleStates and returns whether it did so. Both mode branches run the same steps.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class AutofillToggleHandler implements Function1 {
   /**
    * Set by the creator before invoke runs; each call reads it once and passes it to
    * ToggleStates.setState.
    */
   public ToggleTarget target;
   public final int mode;

   public AutofillToggleHandler(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      boolean handled = false;
      Boolean toggle = null;
      ToggleTarget target = this.target;
      AutofillData data = (AutofillData) input;
      switch (mode) {
         case 0: {
            AutofillValue value = data.value;
            if (value.isToggle()) {
               toggle = value.getToggleValue();
            }
            // A non-toggle value leaves toggle null, so no state is set and invoke returns false.
            if (toggle != null) {
               ToggleStates.setState(target, toggle.booleanValue() ? ToggleState.On : ToggleState.Off);
               handled = true;
            }
            return handled;
         }
         default: {
            AutofillValue value = data.value;
            if (value.isToggle()) {
               toggle = value.getToggleValue();
            }
            if (toggle != null) {
               ToggleStates.setState(target, toggle.booleanValue() ? ToggleState.On : ToggleState.Off);
               handled = true;
            }
            return handled;
         }
      }
   }
}
