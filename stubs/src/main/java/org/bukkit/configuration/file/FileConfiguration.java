// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's FileConfiguration is abstract and is written with save(File); this stub reads its YAML
 * file once in the constructor and writes it back with save().
 */
public class FileConfiguration {
	private final File file;
	private Map<String, Object> root;

	public FileConfiguration(File file) {
		this.file = file;
		try { root = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null; }
		catch (IOException ex) { throw new UncheckedIOException(ex); }
		if (root == null) root = new LinkedHashMap<>();
	}

	public void save() {
		try { Files.writeString(file.toPath(), new Yaml().dumpAsMap(root)); }
		catch (IOException ex) { throw new UncheckedIOException(ex); }
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value instanceof Boolean b ? b : def;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.compute(keys[i], (k, v) -> v instanceof Map ? v : new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
}
