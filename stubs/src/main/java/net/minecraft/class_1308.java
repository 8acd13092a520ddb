// Stand-in: mob.
package net.minecraft;

public class class_1308 extends class_1297 {
  public class_3730 spawnReason;

  public class_1308(class_1299<?> type, class_1937 world) { super(type, world); }

  /**
   * Records reason only; Minecraft's also returns data.
   */
  public void method_5943(class_1937 world, class_1267 difficulty, class_3730 reason, Object data, Object nbt) { spawnReason = reason; }
}
