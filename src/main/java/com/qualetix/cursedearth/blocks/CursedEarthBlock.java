package com.qualetix.cursedearth.blocks;

import com.qualetix.cursedearth.CursedEarth;
import com.qualetix.cursedearth.mixins.WeightedPickerMixin;
import com.qualetix.cursedearth.util.BiomeSpawnMap;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2372;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_5483;

/**
 * On each random tick this block spreads onto nearby field_10566 blocks in the dark, or reverts to
 * field_10566. It then may spawn a mob picked from the biome's field_6302 spawn list.
 */
public class CursedEarthBlock extends class_2372 {
  // Local (non-static) cache of biome entity spawning data.
  private final HashMap<class_2960, BiomeSpawnMap> biomeCache;

  public CursedEarthBlock(class_4970.class_2251 settings) {
    super(settings);
    // ModBlocks builds one instance of this block. That means the cache is shared by every placed
    // cursed earth block in every world, keyed only by biome id, and it is never cleared.
    biomeCache = new HashMap<>();
  }

  /* Not fertilizable. */
  @Override public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) { return false; }

  /* Not fertilizable. */
  @Override public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) { return false; }

  @Override
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    if (!world.field_9236) {
      // If cursed earth is in the dark with air above, spread cursed earth. Otherwise turn back to dirt.
      if (!isInDaylight(world, pos) && world.method_8320(pos.method_10084()).method_26215()) {
        class_2680 defaultState = method_9564();

        // Check the dirt blocks around the cursed earth block.
        for(int x = -1; x <= 1; ++x) {
          // The scan covers a 3x5x3 box from three below to one above, which is 45 positions
          // including this block itself.
          for(int y = -3; y <= 1; ++y) {
            for(int z = -1; z <= 1; ++z) {
              class_2338 dirtPos = pos.method_10069(x, y, z);
              if (world.method_8320(dirtPos).method_27852(class_2246.field_10566) && world.method_8320(dirtPos.method_10084()).method_26215()) {
                // Each converted block gets field_11522 set to whether the block above it is
                // field_10477.
                world.method_8501(dirtPos, defaultState.method_11657(field_11522, world.method_8320(dirtPos.method_10084()).method_27852(class_2246.field_10477)));
              }
            }
          }
        }
      } else {
        // Spawning below still runs in this same call after the block reverts.
        world.method_8501(pos, class_2246.field_10566.method_9564());
      }

      /* The code above handles the block spreading. Now we need to work on
       * spawning mobs naturally! */
      // Check conditions to see if a cursed version of a mob should spawn.
      if (!canSpawnMob(world, pos)) return;
      class_1308 mob = findMobToSpawn(world, pos, random);

      if (mob != null) {
        // Position the mob based on the block.
        mob.method_5814(
                pos.method_10263() + 0.5D,
                pos.method_10264() + 1,
                pos.method_10260() + 0.5D
        );
        // Determine if there's enough open space in the world where the mob was placed.
        if (!world.method_17892(mob)) {
          // The mob was already created and initialized. It is dropped without being added to the
          // world.
          CursedEarth.LOGGER.debug("Can't spawn {}, space is not empty.", mob.method_5476());
          return;
        }

        // Spawn the mob letting Minecraft handle the details.
        world.method_8649(mob);
      }
    }
  }

  /**
   * Check whether this block is under daylight (with some logic to even out the
   * cycle between day/night and interiors).
   * @param world the world containing the block
   * @param pos the location of the block
   * @return true if in daylight, otherwise false
   */
  private boolean isInDaylight(class_1937 world, class_2338 pos) {
    // Sky light above the block minus method_8594() must exceed half of method_8315(), using
    // integer division. For example, with 15 the threshold is 7, so 8 or more counts as daylight.
    return world.method_8314(class_1944.field_9284, pos.method_10084()) -
            world.method_8594() > world.method_8315() / 2;
  }

  /**
   * Checks whether a mob may spawn on top of this block: no fluid above,
   * difficulty not peaceful and light level not above half the maximum.
   *
   * @param world the world in which this mob might spawn
   * @param pos the position in the world where the mob can possibly spawn
   * @return True if this is a good position to spawn a mob, otherwise false
   */
  private boolean canSpawnMob(class_3218 world, class_2338 pos) {
    String msg = null;
    if (!world.method_8316(pos.method_10084()).method_15769()) {
      msg = "Not spawning: Fluid above cursed earth.";
    } else if (world.method_8401().method_207() == class_1267.field_5801) {
      msg = "Not spawning: Peaceful difficulty.";
    } else {
      // Integer division: if method_8315() gives 15, the limit is 7, so light 8 and up stops
      // spawning.
      int maxLight = world.method_8315() / 2;
      if (world.method_22339(pos.method_10084()) > maxLight) {
        msg = String.format("Not spawning: Light level above %d.", maxLight);
      }
    }
    if (msg != null) {
      CursedEarth.LOGGER.debug(msg);
      return false;
    }
    return true;
  }

  /**
   * Finds/creates the cache of mobs for this specific location, assigns the
   * corresponding entity and returns it.
   * @param world the world to investigate
   * @param pos the position relative to the world where we might spawn
   * @param random random number generator to be reused
   * @return null if an entity couldn't be determined, otherwise, an entity of type class_1308
   */
  private class_1308 findMobToSpawn(class_3218 world, class_2338 pos, Random random){
    class_1959 biome = world.method_23753(pos);
    class_2960 biomeId = world.method_30349().method_30530(class_2378.field_25114).method_10221(biome);
    BiomeSpawnMap map;

    // Look through the cache to see if the mobs at this location already exist.
    if (!biomeCache.containsKey(biomeId)) {
      // Let's find all the mobs for this location based on spawning conditions.
      List<class_5483.class_1964> spawnOptions = biome.method_30966().method_31004(class_1311.field_6302);
      // An empty spawn list is not cached, so this lookup repeats on every tick in that biome.
      if (spawnOptions.size() == 0) {
        return null;
      }

      map = new BiomeSpawnMap(biomeId);

      // Copy all the spawn options for this biome; spawn restrictions are checked at each position.
      for(class_5483.class_1964 spawnOption : spawnOptions) {
        // The weight is read through the mixin accessor because the spawn entry is cast to
        // WeightedPickerMixin.
        map.addEntity(((WeightedPickerMixin)spawnOption).getWeight(), class_1299.method_5890(spawnOption.field_9389));
        CursedEarth.LOGGER.debug("Added mob {} with weight {} to the cache.", spawnOption.field_9389.method_5897().getString(), ((WeightedPickerMixin)spawnOption).getWeight());
      }
      biomeCache.put(biomeId, map);
      CursedEarth.LOGGER.debug("Added biome {} to the cache.", biomeId);
    } else {
      // Pull the biome out of the cache!
      map = biomeCache.get(biomeId);
    }

    // Now that the map is in place, we need to roll for a mob!
    class_2960 mobName = map.roll(random);
    class_1299<?> mobType = class_2378.field_11145.method_10223(mobName);
    // Placement rules are checked for this exact position on every roll, because the cache holds
    // only ids and weights.
    if (mobName == null || !class_1317.method_20638(mobType, world, class_3730.field_16459, pos, random)) return null;

    // Create the entity and initialize it as a natural spawn.
    class_1297 entity = mobType.method_5883(world);
    // A null result or a non-class_1308 entity cancels the spawn.
    if (!(entity instanceof class_1308)) return null;

    class_1308 mob = (class_1308) entity;
    // The mob is initialized as a class_3730.field_16459 spawn using the local difficulty at this
    // position.
    mob.method_5943(world, world.method_8404(pos), class_3730.field_16459, null, null);
    return mob;
  }
}
