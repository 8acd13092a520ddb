// Stand-in: the game's side of a run, in a small dark world.
package net.minecraft;

import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;

public class Start {
  public static final class_1299<class_1308> ZOMBIE = class_2378.method_10230(class_2378.field_11145, new class_2960("minecraft", "zombie"), new class_1299<>(class_1308::new));
  private static final class_1959 BIOME = class_2378.method_10230(class_2378.field_25114, new class_2960("minecraft", "dark_forest"), new class_1959());

  static {
    BIOME.method_30966().method_31004(class_1311.field_6302).add(new class_5483.class_1964(ZOMBIE, 100));
  }

  public static class_3218 world() {
    class_3218 world = new class_3218();
    world.biome = BIOME;
    for (int i = 0; i < 25; i++) world.method_8501(new class_2338(i / 5 - 2, 0, i % 5 - 2), class_2246.field_10566.method_9564());
    return world;
  }

  public static void main(String[] args) {
    class_3218 world = world();
    class_2338 pos = new class_2338(0, 0, 0);
    class_1792 drop = class_2378.field_11142.method_10223(new class_2960("cursedearth", "evil_drop"));
    class_1792 item = class_2378.field_11142.method_10223(new class_2960("cursedearth", "cursed_earth_block"));
    class_1657 player = new class_1657();
    player.method_6122("main_hand", new class_1799(drop, 1));
    drop.method_7884(new class_1838(world, player, "main_hand", pos));
    class_2248 block = world.method_8320(pos).method_26204();
    for (int i = 0; i < 3; i++) block.method_9514(block.method_9564(), world, pos, new Random(i));
    world.blocks.forEach((at, state) -> System.out.print(state.method_27852(block) ? "Cursed earth at " + at + "\n" : ""));
    world.entities.forEach(mob -> System.out.println("Spawned " + mob.method_5476() + " at " + mob.x + ", " + mob.y + ", " + mob.z));
    System.out.printf("Tint: block %x, item %x%n", ColorProviderRegistry.BLOCK.get(block).getColor(null, world, pos, 0),
        ColorProviderRegistry.ITEM.get(item).getColor(new class_1799(item, 1), 0));
  }
}
