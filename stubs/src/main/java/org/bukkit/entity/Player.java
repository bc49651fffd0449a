// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;

	public Player(String name) { this.name = name; }
	public Player getPlayer() { return this; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Only permissions added here count, whereas Bukkit also applies permission defaults, such as
	 * those granted to ops.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void addPermission(String permission) { permissions.add(permission); }
	public PlayerInventory getInventory() { return inventory; }
}
