// Stand-in: registry.
package net.minecraft;

import com.google.common.collect.HashBiMap;

public class class_2378<T> {
  public static final class_2378<class_2248> field_11146 = new class_2378<>();
  public static final class_2378<class_1792> field_11142 = new class_2378<>();
  public static final class_2378<class_1299<?>> field_11145 = new class_2378<>();
  public static final class_2378<class_1959> field_25114 = new class_2378<>();

  private final HashBiMap<class_2960, T> entries = HashBiMap.create();

  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
    registry.entries.put(id, value);
    return value;
  }

  /**
   * Unknown ids give null; Minecraft's block and item registries return air.
   */
  public T method_10223(class_2960 id) { return entries.get(id); }
  public class_2960 method_10221(T value) { return entries.inverse().get(value); }
}
