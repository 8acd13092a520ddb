// Stand-in: biome.
package net.minecraft;

public class class_1959 {
  private final class_5483 spawns = new class_5483();

  public class_5483 method_30966() { return spawns; }
}
