/*
 * Creates the single cursed earth block, copying settings from an existing vanilla block, and
 * registers it under the cursedearth namespace.
 */
package com.qualetix.cursedearth.registry;

import com.qualetix.cursedearth.blocks.CursedEarthBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

public class ModBlocks {
  /**
   * Built when the class loads, so the block item can refer to it before registerBlocks runs.
   */
  public static final class_2248 CURSED_EARTH_BLOCK = new CursedEarthBlock(class_4970.class_2251.method_9630(class_2246.field_10219));

  public static void registerBlocks() {
    class_2378.method_10230(class_2378.field_11146,
      new class_2960("cursedearth", "cursed_earth_block"), CURSED_EARTH_BLOCK);
  }
}
