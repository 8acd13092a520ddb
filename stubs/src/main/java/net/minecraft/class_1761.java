// Stand-in: item group.
package net.minecraft;

public enum class_1761 { field_7929, field_7931 }
