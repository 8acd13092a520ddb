// Stand-in: weighted picker.
package net.minecraft;

public class class_3549 {
  public static class class_3550 {
    protected final int weight;

    public class_3550(int weight) { this.weight = weight; }
  }
}
