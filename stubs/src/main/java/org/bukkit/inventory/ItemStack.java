// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

/**
 * Type is a string, not Material.
 */
public record ItemStack(String type, int amount) {}
