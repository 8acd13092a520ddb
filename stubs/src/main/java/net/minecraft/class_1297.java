// Stand-in: entity.
package net.minecraft;

public class class_1297 {
  public final class_1299<?> type;
  public double x, y, z;

  /**
   * World ignored; Minecraft's entity keeps it.
   */
  public class_1297(class_1299<?> type, class_1937 world) { this.type = type; }

  public void method_5814(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public class_2960 method_5476() { return type.method_5897(); }
}
