// Stand-in: world, also its level properties and registry manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
  public boolean field_9236;
  public int skyLight, light, ambientDarkness;
  public class_1267 difficulty = class_1267.field_5802;
  public class_1959 biome;
  public Predicate<class_2338> spawnable = pos -> true;
  public final HashMap<class_2338, class_2680> blocks = new HashMap<>();
  public final ArrayList<class_1297> entities = new ArrayList<>();

  public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
  public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
  public class_2680 method_8316(class_2338 pos) { return method_8320(pos); }
  /**
   * Ignores type and position; Minecraft reads stored light.
   */
  public int method_8314(class_1944 type, class_2338 pos) { return skyLight; }
  public int method_22339(class_2338 pos) { return light; }
  public int method_8594() { return ambientDarkness; }
  public int method_8315() { return 15; }
  public class_1937 method_8401() { return this; }
  public class_1267 method_207() { return difficulty; }
  public class_1267 method_8404(class_2338 pos) { return difficulty; }
  public class_1959 method_23753(class_2338 pos) { return biome; }
  public class_1937 method_30349() { return this; }
  public <T> class_2378<T> method_30530(class_2378<T> registry) { return registry; }
  public void method_8649(class_1297 entity) { entities.add(entity); }

  /**
   * Only checks the floored position for air; Minecraft checks blocks and entities across the
   * bounding box.
   */
  public boolean method_17892(class_1297 entity) {
    return method_8320(new class_2338((int) Math.floor(entity.x), (int) Math.floor(entity.y), (int) Math.floor(entity.z))).method_26215();
  }
}
