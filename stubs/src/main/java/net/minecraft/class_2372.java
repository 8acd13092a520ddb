// Stand-in: grass block.
package net.minecraft;

import java.util.Random;

public class class_2372 extends class_2248 {
  public static final String field_11522 = "snowy";

  public class_2372(class_4970.class_2251 settings) { super(settings); }

  /**
   * Always true; Minecraft's grass needs air above.
   */
  public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) { return true; }
  public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) { return true; }
}
