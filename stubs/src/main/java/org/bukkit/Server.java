// Stand-in for the Bukkit server: loads the plugin and plays the console.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface, this stub is a concrete class that loads a single
 * plugin named by plugin.yml on the classpath and runs a console loop.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		pluginsFolder.mkdirs();
		var description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		return plugin;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		var server = new Server();
		var plugin = server.loadPlugin(new File(args[0]));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		var in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] w = line.split("\\s+");
			Player p = w.length > 1 ? players.computeIfAbsent(w[1], Player::new) : null;
			switch (w[0]) {
				case "op" -> p.setOp(true);
				case "perm" -> p.addPermission(w[2]);
				case "give" -> p.getInventory().addItem(new ItemStack(w[2], Integer.parseInt(w[3])));
				case "die" -> {
					var e = new PlayerDeathEvent(p, new ArrayList<>(p.getInventory()), Integer.parseInt(w[2]));
					p.getInventory().clear();
					server.getPluginManager().callEvent(e);
					System.out.println("drops " + e.getDrops() + ", exp " + e.getDroppedExp() + ", level kept " + e.getKeepLevel());
				}
				case "respawn" -> {
					server.getPluginManager().callEvent(new PlayerRespawnEvent(p));
					System.out.println("inventory " + p.getInventory());
				}
				default -> System.out.println("unknown command");
			}
		}
		plugin.onDisable();
	}
}
