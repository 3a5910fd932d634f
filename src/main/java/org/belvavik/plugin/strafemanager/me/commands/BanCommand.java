/*
 * Handles the ban command. With no arguments it lists the ten ban IDs and their reasons. With a
 * player name and an ID it bans that online player. IDs 1 to 9 pass a fixed number and a reason
 * text to BanManager.setNetworkBanned. ID 10 bans the player directly, reports the ban to the
 * sender and kicks the target. Every path checks the permission first.
 */
package org.belvavik.plugin.strafemanager.me.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.belvavik.plugin.strafemanager.me.main.Data;
import org.belvavik.plugin.strafemanager.me.utils.BanManager;

public class BanCommand implements CommandExecutor
{
	
	/**
	 * The sender p may be the console or a player; its name is the one shown as the issuer in the
	 * report and in the kick message.
	 */
	public boolean onCommand(CommandSender p, Command cmd, String label, String args[])
	{
		if (p.hasPermission("strafmanager.command.ban"))
		{
			// The IDs listed here must stay in step with the branches below, which turn each ID
			// into its duration and reason.
			if (args.length == 0)
			{
				p.sendMessage("§7§m----------------------------------------------------");
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §71 - §6§lHacking | Killaura"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §72 - §6§lHacking | AntiKnock"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §73 - §6§lHacking | Speed"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §74 - §6§lChat | Beleidigung Server"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §75 - §6§lChat | Beleidigung Teammitglied"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §76 - §6§lChat | Beleidigung Spieler"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §77 - §6§lRegelverstoß | Teaming"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §78 - §6§lRegelverstoß | Bugusing"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §79 - §6§lRegelverstoß | Reportausnutzung"
				);
				p.sendMessage(
				Data.PREFIX
				+
				"§4BanID: §710 - §6§lSonstiges | Sonstiges"
				);
				p.sendMessage(
				"§7§m----------------------------------------------------"
				);
			}
			else if (args.length == 2) 
			{
				// Only exactly two arguments are handled; one argument, or three or more, falls
				// through with no message. Bukkit.getPlayer only finds players who are online.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null)
				{
					p.sendMessage(Data.PREFIX + "§7Dieser Spieler exestiert nicht!");
					return false;
				}
				// The ID is compared as text, so "01" or "11" matches no branch and nothing
				// happens. For example, "ban Steve 2" calls setNetworkBanned(p, target, 60,
				// "Hacking | AntiKnock").
				if (args[1].equalsIgnoreCase("1"))
				{
					BanManager.setNetworkBanned(p, target, 120, "Hacking | Killaura");
				}
				else if (args[1].equalsIgnoreCase("2"))
				{
					BanManager.setNetworkBanned(p, target, 60, "Hacking | AntiKnock");
				}
				else if (args[1].equalsIgnoreCase("3"))
				{
					BanManager.setNetworkBanned(p, target, 60, "Hacking | Speed");
				}
				else if (args[1].equalsIgnoreCase("4"))
				{
					BanManager.setNetworkBanned(p, target, 30, "Chat | Beleidigung Server");
				}
				else if (args[1].equalsIgnoreCase("5"))
				{
					BanManager.setNetworkBanned(p, target, 30, "Chat | Beleidigung Teammitglied");
				}
				else if (args[1].equalsIgnoreCase("6"))
				{
					BanManager.setNetworkBanned(p, target, 30, "Chat | Beleidigung Spieler");
				}
				else if (args[1].equalsIgnoreCase("7"))
				{
					BanManager.setNetworkBanned(p, target, 30, "Regelverstoß | Teaming");
				}
				else if (args[1].equalsIgnoreCase("8"))
				{
					BanManager.setNetworkBanned(p, target, 60, "Regelverstoß | Bugusing");
				}
				else if (args[1].equalsIgnoreCase("9"))
				{
					BanManager.setNetworkBanned(p, target, 120, "Regelverstoß | Reportausnutzung");
				}
				else if (args[1].equalsIgnoreCase("10"))
				{
					// ID 10 does not go through BanManager: it sets the ban flag on the player
					// itself and drops any entry under the target's name from BanManager.timers,
					// so the ban carries no timed entry.
					target.setBanned(true);
					BanManager.timers.remove(target.getName());
					p.sendMessage(
					Data.PREFIX
					+
					"§7§m-----------------------"
					);
					p.sendMessage(
					Data.PREFIX
					+
					"§8Ban erfolreich erstellt!"
					);
					p.sendMessage(
					Data.PREFIX
					);
					p.sendMessage(
					Data.PREFIX
					+
					"§6§lName: §7"
					+
					target.getName()
					);
					p.sendMessage(
					Data.PREFIX
					+
					"§6§lVon: §7"
					+
					p.getName()
					);
					p.sendMessage(
					Data.PREFIX
					+
					"§6§lZeit: §7permanent"
					);
					p.sendMessage(
					Data.PREFIX
					);
					p.sendMessage(
					Data.PREFIX
					+
					"§7§m-----------------------"
					);
					// The kick comes after the report to the sender. The lines are split with
					// "\n", and the bare colour-code lines act as blank spacers.
					target.kickPlayer(
					"§7Du wurdest §6§lpermanent §7gebannt!"
					+
					"\n§1\n§7---------------------------------------\n§0\n§6§lGrund: §7Sonstiges\n§6Von: §7"
					+
					p.getName()
					+
					"\n§6Verbleibende Zeit: §7permanent\n§2\n§7---------------------------------------"
					);
				}
			}
		}
		else
		{
			// Senders without the permission get only this error, and no argument is read.
			p.sendMessage(Data.PREFIX + "§cFehler: §7Keine Rechte.");
		}
		return false;
	}
	
}
