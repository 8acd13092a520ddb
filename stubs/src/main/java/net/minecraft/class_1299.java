// Stand-in: entity type.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
  private final BiFunction<class_1299<T>, class_1937, T> factory;

  public class_1299(BiFunction<class_1299<T>, class_1937, T> factory) { this.factory = factory; }

  public T method_5883(class_1937 world) { return factory.apply(this, world); }
  public class_2960 method_5897() { return method_5890(this); }
  public static class_2960 method_5890(class_1299<?> type) { return class_2378.field_11145.method_10221(type); }
}
