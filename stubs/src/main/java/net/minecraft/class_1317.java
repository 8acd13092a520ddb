// Stand-in: spawn restrictions: the world's rule.
package net.minecraft;

import java.util.Random;

public class class_1317 {
  public static boolean method_20638(class_1299<?> type, class_1937 world, class_3730 reason, class_2338 pos, Random random) { return world.spawnable.test(pos); }
}
