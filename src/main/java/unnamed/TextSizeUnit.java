/*
 * Boxes a packed long text-size value. of stores the value behind a store-store fence, and equals,
 * hashCode and toString all work on that long alone. toString names three exact values and calls
 * everything else Invalid.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextSizeUnit {
   public long packedValue;

   public static final TextSizeUnit of(long packedValue) {
      TextSizeUnit unit = new TextSizeUnit();
      unit.packedValue = packedValue;
      // The fence orders the field write before the reference is published, so another thread that
      // sees the object also sees packedValue.
      VarHandle.storeStoreFence();
      return unit;
   }

   public static final boolean rawEquals(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      long packedValue = this.packedValue;
      return other instanceof TextSizeUnit && packedValue == ((TextSizeUnit) other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packedValue = this.packedValue;
      // the unit type is stored in the high bits of the packed value
      if (rawEquals(packedValue, 0L)) {
         return "Unspecified";
      }
      // Matching is exact: 4294967296 (1 shifted left by 32) prints Sp and 8589934592 (2 shifted
      // left by 32) prints Em, while a value such as 4294967297 prints Invalid.
      if (rawEquals(packedValue, 4294967296L)) {
         return "Sp";
      }
      if (rawEquals(packedValue, 8589934592L)) {
         return "Em";
      }
      return "Invalid";
   }
}
