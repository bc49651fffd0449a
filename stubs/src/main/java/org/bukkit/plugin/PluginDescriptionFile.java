// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * Nothing is checked here, whereas Bukkit rejects a plugin.yml that lacks name, version or
	 * main.
	 */
	public PluginDescriptionFile(InputStream in) { map = new Yaml().load(in); }
	public String getName() { return (String) map.get("name"); }
	public String getVersion() { return String.valueOf(map.get("version")); }
	public List<String> getAuthors() { return (List<String>) map.get("authors"); }
	public String getMain() { return (String) map.get("main"); }
}
