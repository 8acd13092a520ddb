/*
 * Exposes the weight field of a weighted entry so that spawn options can be read by their weight.
 */
package com.qualetix.cursedearth.mixins;

import net.minecraft.class_3549;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3549.class_3550.class)
public interface WeightedPickerMixin {
  @Accessor("weight") int getWeight();
}
