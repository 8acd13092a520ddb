// Stand-in: blocks.
package net.minecraft;

public class class_2246 {
  public static final class_2248 field_10124 = new class_2248(null);
  public static final class_2248 field_10566 = new class_2248(null);
  public static final class_2248 field_10219 = new class_2372(null);
  public static final class_2248 field_10477 = new class_2248(null);
}
