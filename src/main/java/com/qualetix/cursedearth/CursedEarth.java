/*
 * Server-side entry point that, on mod initialization, registers the mod's items and then its
 * blocks.
 */
package com.qualetix.cursedearth;

import com.qualetix.cursedearth.registry.ModBlocks;
import com.qualetix.cursedearth.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CursedEarth implements ModInitializer {

    public static final String MOD_ID = "cursedearth";
    public static final Logger LOGGER = LogManager.getLogger();

    @Override
    public void onInitialize() {
        // Items are registered first; loading ModItems also loads ModBlocks, because its block
        // item refers to CURSED_EARTH_BLOCK.
        ModItems.registerItems();
        ModBlocks.registerBlocks();
    }

}
