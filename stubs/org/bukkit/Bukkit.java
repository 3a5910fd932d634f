// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.StandInServer;

public final class Bukkit
{
	/**
	 * Exact name only; Bukkit also matches a name prefix.
	 */
	public static Player getPlayer(String name)
	{
		return StandInServer.getPlayer(name);
	}

	public static CommandSender getConsoleSender()
	{
		return StandInServer.console;
	}

	public static PluginManager getPluginManager()
	{
		return StandInServer.pluginManager;
	}

	public static BukkitScheduler getScheduler()
	{
		return StandInServer.scheduler;
	}
}
