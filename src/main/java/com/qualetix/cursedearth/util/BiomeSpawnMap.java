package com.qualetix.cursedearth.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2960;

/**
 * A utility class for biome spawn mapping data (entity names mappings based on weight).
 */
public class BiomeSpawnMap {
  public class_2960 biomeName;
  private int totalWeight;
  private final List<EntityEntry> entities;

  public BiomeSpawnMap(class_2960 biomeName) {
    this.biomeName = biomeName;
    totalWeight = 0;
    entities = new ArrayList<>();
  }

  /**
   * Used primarily when building the map of entities and their properties.
   * @param weight the rarity of the entity to spawn
   * @param entity the entity itself
   */
  public void addEntity(int weight, class_2960 entity) {
    EntityEntry e = new EntityEntry();
    e.name = entity;
    e.minWeight = totalWeight;
    // Ranges are contiguous and inclusive. For example, weights 100 then 5 give [0,99] and
    // [100,104], with a total of 105. A weight of zero gives an empty range that is never picked.
    e.maxWeight = e.minWeight + weight - 1;
    entities.add(e);
    totalWeight += weight;
  }

  /**
   * Retrieves the mob name set by weight.
   * @param random Random generator for the dice roll
   * @return the new class_2960 representing the mob
   */
  public class_2960 roll(Random random) {
    // An empty map yields null, and the caller then spawns nothing.
    if (entities.size() == 0) return null;
    // A single entry is returned without rolling, whatever its weight.
    if (entities.size() == 1) return entities.get(0).name;

    // Roll the dice!
    int result = random.nextInt(totalWeight);

    // Find an entry whose min and max weight range contains the roll. Each entity
    // covers a range proportional to its weight, giving a simple weighted chance-of-spawn.
    EntityEntry entry =
        entities.stream()
          .filter(e -> e.minWeight <= result && result <= e.maxWeight)
          .findAny()
          .orElse(null);

    // With positive weights, every roll from 0 to totalWeight-1 falls in exactly one range, so
    // null is not reached. If totalWeight is zero with two or more entries, nextInt throws
    // IllegalArgumentException.
    return entry == null ? null : entry.name;
  }

  // Utility nested class for the entity entries.
  private static class EntityEntry {
    public class_2960 name;
    public int minWeight;
    public int maxWeight;
  }
}
