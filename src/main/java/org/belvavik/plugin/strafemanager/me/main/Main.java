/*
 * Starts the plugin: on enable it creates the empty mute list, stores the instance, sets the
 * message prefix and copies it into the config. It then registers both listeners and both command
 * executors. The mute list and the prefix are set before register(), so no handler runs while
 * either is still null.
 */
package org.belvavik.plugin.strafemanager.me.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.belvavik.plugin.strafemanager.me.commands.BanCommand;
import org.belvavik.plugin.strafemanager.me.commands.MuteCommand;
import org.belvavik.plugin.strafemanager.me.listener.AsyncChat;
import org.belvavik.plugin.strafemanager.me.listener.PlayerLogin;

public class Main extends JavaPlugin
{
	
	public static Main strafe;
	/**
	 * Holds the muted players that AsyncChat checks with contains, which relies on Player
	 * equality.
	 */
	public static ArrayList<Player> mute;
	
	@Override
	public void onEnable() 
	{
		Bukkit.getConsoleSender().sendMessage("§aA K T I V I E R T");
		mute = new ArrayList<>();
		strafe = this;
		Data.PREFIX = "§cSystem §8| ";
		// This writes the prefix into the loaded config in memory; nothing here saves it to disk.
		getConfig().set("Config.Prefix", Data.PREFIX);
		register();
	}
	
	@Override
	public void onDisable()
	{
		Bukkit.getConsoleSender().sendMessage("§cD E A K T I V I E R T");
	}
	
	public void register()
	{
		Bukkit.getPluginManager().registerEvents(new PlayerLogin(), this);
		Bukkit.getPluginManager().registerEvents(new AsyncChat(), this);
		// getCommand returns null for a command that is not declared in plugin.yml.
		getCommand("ban").setExecutor(new BanCommand());
		getCommand("mute").setExecutor(new MuteCommand());
	}
	
	//API
	public static Main getStrafe() 
	{
		return strafe;
	}
}
