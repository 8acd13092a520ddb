package com.qualetix.cursedearth.items;

import com.qualetix.cursedearth.registry.ModBlocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class EvilDropItem extends class_1792 {
  public EvilDropItem(class_1792.class_1793 settings) {
    super(settings);
  }

  /**
   * Converts a clicked dirt block into cursed earth and consumes one drop
   * from the player's hand.
   * @param context Use the context in order to determine where the block to process is located.
   * @return success if block is processed, otherwise pass
   */
  @Override public class_1269 method_7884(class_1838 context) {
    // This is the default result, returned on the client and for any block other than field_10566.
    class_1269 result = class_1269.field_5814;
    if (!context.method_8045().field_9236) {
      class_2338 pos = context.method_8037();
      class_1937 world = context.method_8045();
      class_2248 block = world.method_8320(pos).method_26204();

      // If the item is used on a block of regular dirt, turn it into cursed earth and consume the drop.
      if (block == class_2246.field_10566) {
        // Update the block in the world.
        world.method_8501(pos, ModBlocks.CURSED_EARTH_BLOCK.method_9564());

        // Update the player's hand(s).
        class_1657 player = context.method_8036();
        // With no player, the block is still converted but no item is consumed.
        if (player != null) {
          class_1799 stack = player.method_5998(context.method_20287());
          // One item is removed. A stack of one or fewer is replaced by class_1799.field_8037.
          if (stack.method_7947() > 1) {
            stack.method_7939(stack.method_7947() - 1);
          } else {
            stack = class_1799.field_8037;
          }
          // The stack is written back to the same hand, so the replacement empty stack takes
          // effect.
          player.method_6122(context.method_20287(), stack);
        }
        result = class_1269.field_5812;
      }
    }
    return result;
  }
}
