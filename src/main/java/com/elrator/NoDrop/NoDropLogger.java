/*
 * Wraps a static Logger and puts a tag before every message. initialize must run before any
 * logging method, since log stays unset until then.
 */
package com.elrator.NoDrop;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NoDropLogger 
{
	private static Logger log;
	private static String prefix;
	
	public static void initialize(Logger logger)
	{
		log = logger;
		// With the plugin name NoDrop the prefix becomes "[NoDrop] ", and setPrefix can replace
		// it.
		prefix = ("[" + NoDrop.getPluginName() + "] ");
	}
	
	public static Logger getLog()
	{
		return log;
	}
	
	public static String getPrefix()
	{
		return prefix;
	}
	
	public static void setPrefix(String text)
	{
		prefix = text;
	}
	
	public static void info(String text)
	{
		log.info(prefix + text);
	}
	
	public static void error(String text)
	{
		log.severe(prefix + text);
	}
	
	public static void warning(String text)
	{
		log.warning(prefix + text);
	}
	
	public static void config(String text)
	{
		log.config(prefix + text);
	}
	
	public static void log(Level level, String text)
	{
		log.log(level, prefix + text);
	}
}
