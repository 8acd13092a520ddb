// Stand-in: Fabric API's colour provider registry, and Minecraft's providers.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;

import net.minecraft.*;

public class ColorProviderRegistry<T, P> {
  public static final ColorProviderRegistry<class_2248, BlockColorProvider> BLOCK = new ColorProviderRegistry<>();
  public static final ColorProviderRegistry<class_1792, ItemColorProvider> ITEM = new ColorProviderRegistry<>();
  private final HashMap<T, P> providers = new HashMap<>();

  public final void register(P provider, T... objects) {
    for (T object : objects) providers.put(object, provider);
  }

  public P get(T object) { return providers.get(object); }

  public interface BlockColorProvider {
    int getColor(class_2680 state, class_1922 view, class_2338 pos, int tintIndex);
  }

  public interface ItemColorProvider {
    int getColor(class_1799 stack, int tintIndex);
  }
}
