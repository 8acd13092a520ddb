// Stand-in: spawn settings.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class class_5483 {
  private final HashMap<class_1311, List<class_1964>> spawners = new HashMap<>();

  public List<class_1964> method_31004(class_1311 group) { return spawners.computeIfAbsent(group, g -> new ArrayList<>()); }

  public static class class_1964 extends class_3549.class_3550 {
    public final class_1299<?> field_9389;

    public class_1964(class_1299<?> type, int weight) {
      super(weight);
      field_9389 = type;
    }
  }
}
