// Stand-in: block state, also the fluid state (no block is a fluid).
package net.minecraft;

import java.util.HashMap;

public class class_2680 {
  private final class_2248 block;
  private final HashMap<String, Object> properties = new HashMap<>();

  public class_2680(class_2248 block) { this.block = block; }

  public class_2248 method_26204() { return block; }
  public boolean method_26215() { return block == class_2246.field_10124; }
  public boolean method_27852(class_2248 block) { return this.block == block; }
  public boolean method_15769() { return true; }

  /**
   * Accepts any property name; Minecraft throws for a property the block lacks.
   */
  public class_2680 method_11657(String property, Object value) {
    class_2680 state = new class_2680(block);
    state.properties.putAll(properties);
    state.properties.put(property, value);
    return state;
  }
}
