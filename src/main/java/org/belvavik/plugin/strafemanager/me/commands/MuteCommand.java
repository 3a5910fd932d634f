/*
 * Handles the mute command, which works the same way as the ban command but has five mute IDs.
 * With no arguments it lists the IDs. With a player name and an ID it passes a fixed number and a
 * reason to MuteManager.setNetworkMuted. Unlike the ban command, any other argument count gets a
 * syntax error message. It checks its own "mutemanager" permission node.
 */
package org.belvavik.plugin.strafemanager.me.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.belvavik.plugin.strafemanager.me.main.Data;
import org.belvavik.plugin.strafemanager.me.utils.MuteManager;

public class MuteCommand implements CommandExecutor
{
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String args[])
	{
		if (s.hasPermission("mutemanager.command.mute"))
		{
			if (args.length == 0)
			{
				s.sendMessage("§7§m----------------------------------------------------");
				s.sendMessage(
				Data.PREFIX
				+
				"§4MuteID: §71 - §6§lBeleidigung | Teammitglied"
				);
				s.sendMessage(
				Data.PREFIX
				+
				"§4MuteID: §72 - §6§lBeleidigung | Spieler"
				);
				s.sendMessage(
				Data.PREFIX
				+
				"§4MuteID: §73 - §6§lBeleidigung | Server"
				);
				s.sendMessage(
				Data.PREFIX
				+
				"§4MuteID: §74 - §6§lVerhalten | Respektlos"
				);
				s.sendMessage(
				Data.PREFIX
				+
				"§4MuteID: §75 - §6§lVerhalten | Assozial"
				);
				s.sendMessage(
				"§7§m----------------------------------------------------"
				);
			}
			else if (args.length == 2)
			{
				Player target = Bukkit.getPlayer(args[0]);
				if (target != null)
				{
					// An ID outside 1 to 5 matches no branch, so the command does nothing and
					// sends no message.
					if (args[1].equalsIgnoreCase("1"))
					{
						MuteManager.setNetworkMuted(s, target, 120, "Beleidigung | Teammitglied");
					}
					else if (args[1].equalsIgnoreCase("2"))
					{
						MuteManager.setNetworkMuted(s, target, 60, "Beleidigung | Spieler");
					}
					else if (args[1].equalsIgnoreCase("3"))
					{
						MuteManager.setNetworkMuted(s, target, 240, "Beleidigung | Server");
					}
					else if (args[1].equalsIgnoreCase("4"))
					{
						MuteManager.setNetworkMuted(s, target, 120, "Verhalten | Respektlos");
					}
					else if (args[1].equalsIgnoreCase("5"))
					{
						MuteManager.setNetworkMuted(s, target, 60, "Verhalten | Assozial");
					}
				}
				else
				{
					// Reached when no online player matches args[0].
					s.sendMessage(Data.PREFIX + "§7Dieser Spieler exestiert nicht!");
				}
			}
			else
			{
				s.sendMessage(Data.PREFIX + "§cFehler: §7Falscher Syntax.");
			}
		}
		else
		{
			s.sendMessage(Data.PREFIX + "§cFehler: §7Keine Rechte.");
		}
		return false;
	}
	
	
}
