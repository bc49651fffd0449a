/*
 * Runs as a Bukkit plugin that, on enable, stores its description data in static fields and sets
 * up the shared logger. It then reads two keep flags from the config and registers an event
 * listener built with this instance. The listener can read the flags through getXpSetting and
 * getItemSetting. On disable the flags are written back and the config is saved.
 */
package com.elrator.NoDrop;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDrop 
	extends JavaPlugin 
{
	private static String name;
	private static String version;
	private static List<String> authors;
	protected NoDrop plugin;
	protected FileConfiguration config;
	// Default setting. True means that it keeps it false means it does not keep it.
	private boolean keepXP;
	private boolean keepItems;
	
	public NoDrop()
	{
		super();
	}
	
	@Override
	public void onEnable()
	{
		plugin = this;
		name = this.getDescription().getName();
		version = this.getDescription().getVersion();
		authors = this.getDescription().getAuthors();
		PluginManager pm = this.getServer().getPluginManager();
		NoDropEvents listener = new NoDropEvents(this);
		// This must come after the name assignment, since the logger builds its prefix from
		// getPluginName.
		NoDropLogger.initialize(this.getLogger());
		this.config = this.getConfig();
		
		// Both flags fall back to true when the key is absent, as in a new, empty config.
		keepXP = this.getConfig().getBoolean("settings.keepXP", true);
		keepItems = this.getConfig().getBoolean("settings.keepItems", true);
		
		if(!this.getDataFolder().exists())
		{
			NoDropLogger.info("Config folder not found! Creating...");
			this.getDataFolder().mkdir();
		}
		File file = new File(this.getDataFolder().getAbsolutePath()+File.separator+"config.yml");
		if(!file.exists())
		{
			NoDropLogger.info("Config file missing! Creating...");
			// A failed creation is only logged, and enabling carries on.
			try { file.createNewFile(); }
			catch (IOException ex) { NoDropLogger.error("File creating failed!"); }
		}
		
		pm.registerEvents(listener, this);
	}
	
	@Override
	public void onDisable()
	{
		// Writing back the in-memory flags means that keys which were absent get saved with their
		// default values.
		this.getConfig().set("settings.keepXP", keepXP);
		this.getConfig().set("settings.keepItems", keepItems);
		this.saveConfig();
	}
	
	public static String getPluginName()
	{
		return name;
	}
	
	public static String getPluginVersion()
	{
		return version;
	}
	
	public static List<String> getPluginAuthors()
	{
		return authors;
	}
	
	public boolean getXpSetting()
	{
		return this.keepXP;
	}
	
	public boolean getItemSetting()
	{
		return this.keepItems;
	}
}
