/*
 * Creates the evil drop item and a block item that places cursed earth, puts them in separate item
 * groups, and registers both in the item registry.
 */
package com.qualetix.cursedearth.registry;

import com.qualetix.cursedearth.items.EvilDropItem;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {
  public static final class_1792 EVIL_DROP = new EvilDropItem(new class_1792.class_1793().method_7892(class_1761.field_7929));
  /**
   * Reading ModBlocks.CURSED_EARTH_BLOCK here loads ModBlocks, so the block already exists even
   * though it is registered after the items.
   */
  public static final class_1747 CURSED_EARTH_BLOCK = new class_1747(ModBlocks.CURSED_EARTH_BLOCK,
          new class_1792.class_1793().method_7892(class_1761.field_7931));

  public static void registerItems() {
    class_2378.method_10230(class_2378.field_11142,
        new class_2960("cursedearth", "evil_drop"), EVIL_DROP);
    // Uses the same identifier as the block, so the block and its item share one name.
    class_2378.method_10230(class_2378.field_11142,
            new class_2960("cursedearth", "cursed_earth_block"), CURSED_EARTH_BLOCK);
  }
}
