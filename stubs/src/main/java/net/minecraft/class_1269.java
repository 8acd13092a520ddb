// Stand-in: action result.
package net.minecraft;

public enum class_1269 { field_5812, field_5814 }
