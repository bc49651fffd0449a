// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory extends ArrayList<ItemStack> {
	/**
	 * Appends without stacking or capacity limits, unlike Bukkit.
	 */
	public void addItem(ItemStack... stacks) { addAll(List.of(stacks)); }
}
