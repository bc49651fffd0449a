/*
 * Loads the plugin through the stub Server into a temporary folder, writes its config.yml, then
 * fires a death and a respawn event and checks what the player kept. Ops keep items and exp,
 * nd.keepitems and nd.keepxp keep one part each, and a setting set to false drops its part even
 * for an op.
 */
package com.elrator.NoDrop;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoDropTest {
	@TempDir
	File dir;
	/**
	 * JUnit makes a new test instance for each test method, so each test starts with its own
	 * server and listener list.
	 */
	Server server = new Server();

	Path config() { return dir.toPath().resolve("NoDrop/config.yml"); }

	void enable(String settings) throws Exception {
		var plugin = server.loadPlugin(dir);
		Files.createDirectories(config().getParent());
		Files.writeString(config(), settings);
		plugin.onEnable();
	}

	// Dies with one item and 5 exp, then respawns: "drops exp levelKept itemsBack".
	String die(String permission) throws Exception {
		var player = new Player("steve");
		player.setOp(permission.equals("op"));
		player.addPermission(permission);
		// Wrapped in an ArrayList because List.of is unmodifiable, and handlers must be able to
		// empty the drop list, as the cases with 0 drops show.
		var death = new PlayerDeathEvent(player, new ArrayList<>(List.of(new ItemStack("dirt", 3))), 5);
		server.getPluginManager().callEvent(death);
		server.getPluginManager().callEvent(new PlayerRespawnEvent(player));
		// The inventory starts empty and die never adds to it, so a size of 1 means that handling
		// the respawn event gave the dirt back.
		return death.getDrops().size() + " " + death.getDroppedExp() + " " + death.getKeepLevel() + " " + player.getInventory().size();
	}

	@Test
	void enableAndDisable() throws Exception {
		var plugin = server.loadPlugin(dir);
		plugin.onEnable();
		assertEquals("", Files.readString(config()));
		assertEquals("[NoDrop] ", NoDropLogger.getPrefix());
		plugin.onDisable();
		assertEquals("settings:\n  keepXP: true\n  keepItems: true\n", Files.readString(config()));
	}

	@Test
	void permissions() throws Exception {
		enable("");
		assertEquals("0 0 true 1", die("op"));
		assertEquals("0 5 false 1", die("nd.keepitems"));
		assertEquals("1 0 true 0", die("nd.keepxp"));
		assertEquals("1 5 false 0", die("none"));
	}

	@Test
	void eachSettingGovernsItsOwnPart() throws Exception {
		enable("settings: {keepItems: false}");
		assertEquals("0 0 true 0", die("op"));
		// A fresh server is needed because PluginManager keeps every registered listener, so the
		// first plugin would still handle these events.
		server = new Server();
		enable("settings: {keepXP: false}");
		assertEquals("0 0 false 1", die("op"));
	}
}
