/*
 * Drives the mod through a small in-memory world and expects the items and block to be registered
 * before any test runs. It then checks the client render layer and tints, the drop item that turns
 * dirt into the block, and the block's random tick that spreads, reverts and spawns. It also
 * checks that the block refuses bone meal, and the weighted biome spawn table. Each test gets
 * fresh instance fields, so the world starts as Start.world()'s 5 by 5 dirt square at y 0 with
 * light 0. The registries and colour providers are static, so the block provider replaced in one
 * test stays replaced for later ones.
 */
package com.qualetix.cursedearth;

import static org.junit.jupiter.api.Assertions.*;

import com.qualetix.cursedearth.registry.ModItems;
import com.qualetix.cursedearth.util.BiomeSpawnMap;

import java.util.Random;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CursedEarthTest {
  private static final class_2338 ORIGIN = new class_2338(0, 0, 0);
  private static final class_2680 DIRT = class_2246.field_10566.method_9564();
  /**
   * Cast to class_2372, so building the test fails with a ClassCastException if the registered
   * block is of another type.
   */
  private final class_2372 block = (class_2372) class_2378.field_11146.method_10223(id("cursed_earth_block"));
  private final class_3218 world = Start.world();
  private final class_1657 player = new class_1657();

  private static class_2960 id(String path) { return new class_2960("cursedearth", path); }

  /**
   * Replaces whatever the "hand" slot held with a fresh stack of drops items, then uses it on pos
   * and returns the item's result.
   */
  private class_1269 useDrop(int drops, class_2338 pos) {
    player.method_6122("hand", new class_1799(ModItems.EVIL_DROP, drops));
    return ModItems.EVIL_DROP.method_7884(new class_1838(world, player, "hand", pos));
  }

  /**
   * Positions with no entry read as field_10124, so they count as not cursed.
   */
  private boolean cursed(int x, int y, int z) { return world.method_8320(new class_2338(x, y, z)).method_27852(block); }

  /**
   * Places the block at the origin first, so every tick starts from a cursed block there whatever
   * earlier steps left.
   */
  private void tick() {
    world.method_8501(ORIGIN, block.method_9564());
    block.method_9514(block.method_9564(), world, ORIGIN, new Random());
  }

  @Test void startRegistersTheItemsAndTheBlock() {
    assertSame(ModItems.EVIL_DROP, class_2378.field_11142.method_10223(id("evil_drop")));
    assertSame(ModItems.CURSED_EARTH_BLOCK, class_2378.field_11142.method_10223(id("cursed_earth_block")));
    assertSame(ModItems.CURSED_EARTH_BLOCK.method_7711(), block);
  }

  @Test void clientStartSetsTheLayerAndTintsTheItemThroughTheBlock() {
    assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
    assertEquals(0xcc00ff, ColorProviderRegistry.BLOCK.get(block).getColor(null, null, null, 0));
    ColorProviderRegistry.BLOCK.register((state, view, pos, tintIndex) -> tintIndex, block);
    assertEquals(7, ColorProviderRegistry.ITEM.get(ModItems.CURSED_EARTH_BLOCK).getColor(new class_1799(ModItems.CURSED_EARTH_BLOCK, 1), 7));
  }

  @Test void evilDropTurnsDirtIntoCursedEarthAndIsUsedUp() {
    assertEquals(class_1269.field_5812, useDrop(2, ORIGIN));
    assertTrue(cursed(0, 0, 0));
    assertEquals(1, player.method_5998("hand").method_7947());
    world.method_8501(ORIGIN, DIRT);
    useDrop(1, ORIGIN);
    // The hand must hold the shared empty-stack constant itself, not a stack whose count fell to
    // zero.
    assertSame(class_1799.field_8037, player.method_5998("hand"));
  }

  @Test void evilDropPassesOnOtherBlocksAndInAClientWorld() {
    // (0,1,0) has no entry, so this uses the drop on field_10124 rather than dirt.
    assertEquals(class_1269.field_5814, useDrop(1, ORIGIN.method_10084()));
    assertFalse(cursed(0, 1, 0));
    world.field_9236 = true;
    assertEquals(class_1269.field_5814, useDrop(1, ORIGIN));
    assertFalse(cursed(0, 0, 0));
  }

  @Test void cursedEarthSpreadsInTheDarkOverDirtWithAirAboveWithinRange() {
    world.method_8501(new class_2338(1, -3, 1), DIRT);
    world.method_8501(new class_2338(-1, 1, 0), DIRT);
    tick();
    // Expects spread one block out horizontally and from three below to one above. (-1,0,0) stays
    // dirt because the dirt placed at (-1,1,0) covers it, and (2,0,0) is two blocks out.
    assertTrue(cursed(1, 0, 1) && cursed(-1, 0, -1) && cursed(1, -3, 1) && cursed(-1, 1, 0));
    assertFalse(cursed(2, 0, 0) || cursed(-1, 0, 0));
  }

  @Test void cursedEarthTurnsBackIntoDirtInDaylightOrUnderABlock() {
    world.skyLight = 15;
    world.ambientDarkness = 7;
    tick();
    assertFalse(cursed(0, 0, 0));
    world.ambientDarkness = 8;
    world.method_8501(ORIGIN.method_10084(), DIRT);
    tick();
    assertFalse(cursed(0, 0, 0));
  }

  @Test void cursedEarthSpawnsABiomeMonsterAsANaturalSpawnOnItsCentre() {
    tick();
    class_1308 mob = (class_1308) world.entities.get(0);
    assertSame(Start.ZOMBIE, mob.type);
    assertSame(class_3730.field_16459, mob.spawnReason);
    // The mob stands on top of the block at its centre: x and z plus 0.5, y plus 1.
    assertEquals("0.5 1.0 0.5", mob.x + " " + mob.y + " " + mob.z);
    world.spawnable = at -> at.method_10263() != 1;
    // A block that is not placed in the world, ticked with a null state. Spawning is refused at x
    // 1 by spawnable and expected at ORIGIN, which with the first tick's mob makes two entities.
    class_2372 fresh = new com.qualetix.cursedearth.blocks.CursedEarthBlock(null);
    fresh.method_9514(null, world, new class_2338(1, 0, 0), new Random());
    fresh.method_9514(null, world, ORIGIN, new Random());
    assertEquals(2, world.entities.size());
  }

  @Test void cursedEarthSpawnsNothingOnPeacefulInTheLightOrWhereTheSpaceIsNotEmpty() {
    world.difficulty = class_1267.field_5801;
    tick();
    world.difficulty = class_1267.field_5802;
    // Light 8 must stop spawning while 7 must not, as far as light goes. The dirt then fills
    // (0,1,0), the spot the mob would occupy.
    world.light = 8;
    tick();
    world.light = 7;
    world.method_8501(ORIGIN.method_10084(), DIRT);
    tick();
    assertTrue(world.entities.isEmpty());
  }

  @Test void boneMealDoesNothingOnCursedEarth() {
    assertFalse(block.method_9651(world, ORIGIN, null, false) || block.method_9650(world, null, ORIGIN, null));
  }

  private static Random rolling(int roll) {
    return new Random() {
      // Ignores bound, so every roll is exactly the index the test chooses.
      public int nextInt(int bound) { return roll; }
    };
  }

  @Test void biomeSpawnMapGivesEachEntryAsManyRollsAsItsWeight() {
    BiomeSpawnMap map = new BiomeSpawnMap(id("biome"));
    assertNull(map.roll(new Random()));
    map.addEntity(3, id("a"));
    // With a alone at weight 3, a roll of 5 must still yield a.
    assertEquals(id("a"), map.roll(rolling(5)));
    map.addEntity(2, id("b"));
    // Weights 3 and 2 make rolls 0 to 2 pick a and 3 to 4 pick b, so rolls 2 and 3 test the
    // boundary.
    assertEquals(id("a"), map.roll(rolling(2)));
    assertEquals(id("b"), map.roll(rolling(3)));
  }
}
