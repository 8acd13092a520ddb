/*
 * Client setup for the cursed earth block: it gives the block a render layer and tints the placed
 * block and its item the same purple. The item tint reuses the block's colour provider, reading it
 * with the block's default state, so the two colours stay matched.
 */
package com.qualetix.cursedearth;

import com.qualetix.cursedearth.registry.ModBlocks;
import com.qualetix.cursedearth.registry.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1921;
import net.minecraft.class_2680;

public class CursedEarthClient implements ClientModInitializer {

    public void onInitializeClient() {
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CURSED_EARTH_BLOCK, class_1921.method_23581());

        // Tint the block and its item with a fixed purple colour.
        ColorProviderRegistry.BLOCK.register((state, view, pos, tintIndex) -> 0xcc00ff, ModBlocks.CURSED_EARTH_BLOCK);
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            // The cast to the block-item type holds because this provider is registered only for
            // ModItems.CURSED_EARTH_BLOCK.
            class_2680 state = ((class_1747) stack.method_7909()).method_7711().method_9564();
            // World and position are passed as null, which works because the block provider
            // ignores them and always returns the fixed colour.
            return ColorProviderRegistry.BLOCK.get(ModBlocks.CURSED_EARTH_BLOCK).getColor(state, null, null, tintIndex);
        }, ModItems.CURSED_EARTH_BLOCK);
    }
}
