/*
 * Temporarily bans a player: the ban flag is set at once, a scheduled task clears it after the
 * given minutes, and the sender gets a summary before the target is kicked.
 */
package org.belvavik.plugin.strafemanager.me.utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.belvavik.plugin.strafemanager.me.main.Data;
import org.belvavik.plugin.strafemanager.me.main.Main;

public class BanManager {

	// the newest timer of each temporary ban: an older one, or one before a permanent ban, lifts nothing
	public static HashMap<String, Runnable> timers = new HashMap<>();

	@SuppressWarnings("deprecation")
	private static void ban(Player player, String grund, int time) {
		player.setBanned(true);

		// minutes to ticks
		time = (time * 20) * 60;

		Bukkit.getScheduler().runTaskLater(Main.getStrafe(), new Runnable() {
			
			{
				// Registering in the instance initializer maps this task before it is scheduled,
				// replacing any earlier timer under the same name.
				timers.put(player.getName(), this);
			}

			@Override
			public void run() {
				// Two-argument remove succeeds only while this task is still the mapped one, so a
				// later ban keeps the player banned until its own timer.
				if (timers.remove(player.getName(), this)) {
					player.setBanned(false);
				}
			}
		}, time);

	}

	public static void setNetworkBanned(CommandSender sender, Player target, int zeit, String reason) {

		ban(target, reason, zeit);

		sender.sendMessage(Data.PREFIX + "§7§m-----------------------");
		sender.sendMessage(Data.PREFIX + "§8Ban erfolreich erstellt!");
		sender.sendMessage(Data.PREFIX + "");
		sender.sendMessage(Data.PREFIX + "§6§lName: §7" + target.getName());
		sender.sendMessage(Data.PREFIX + "§6§lVon: §7" + sender.getName());
		sender.sendMessage(Data.PREFIX + "§6§lZeit: §7" + zeit + " §9§lMinuten");
		sender.sendMessage(Data.PREFIX + "");
		sender.sendMessage(Data.PREFIX + "§7§m-----------------------");
		
		target.kickPlayer("§7Du wurdest §6§ltemporär §7gebannt!" + "\n§1" + "\n§7---------------------------------------"
				+ "\n§0" + "\n§6§lGrund: §7" + reason + "\n§6Von: §7" + sender.getName() + "\n§6Zeit: §7" + zeit
				+ " §9§lMinuten..." + "\n§2" + "\n§7---------------------------------------");

	}

}
