// Stand-in: abstract block.
package net.minecraft;

import java.util.Random;

public abstract class class_4970 {
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {}

  public static class class_2251 {
    /**
     * Copies nothing, unlike Minecraft.
     */
    public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
  }
}
