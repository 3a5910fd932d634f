// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

import standin.StandInServer;

public abstract class JavaPlugin
{
	private final FileConfiguration config = new FileConfiguration();

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	/**
	 * Starts empty; no config.yml is read, unlike Bukkit.
	 */
	public FileConfiguration getConfig()
	{
		return config;
	}

	// the command that plugin.yml declares, else null
	public PluginCommand getCommand(String name)
	{
		return StandInServer.commands.get(name);
	}
}
