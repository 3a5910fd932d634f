/*
 * Temporarily mutes a player by adding them to the shared mute collection in Main, then schedules
 * a task that removes and notifies them after the given minutes; the sender gets a summary.
 */
package org.belvavik.plugin.strafemanager.me.utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.belvavik.plugin.strafemanager.me.main.Data;
import org.belvavik.plugin.strafemanager.me.main.Main;

public class MuteManager {

	// the newest timer of each mute: an older one unmutes nobody
	private static HashMap<Player, Runnable> timers = new HashMap<>();

	private static void mute(Player player, String grund, int time) {

		// minutes to ticks
		time = (time * 20) * 60;
		
		// The check keeps one entry per player and sends the notice once; a repeat mute only
		// replaces the timer, so the mute lasts the new length from now.
		if (!Main.mute.contains(player)) {
			Main.mute.add(player);
			player.sendMessage(Data.PREFIX + "§7Du bist jetzt §6§lgemutet!");
		}

		Bukkit.getScheduler().runTaskLater(Main.getStrafe(), new Runnable() {
			
			{
				timers.put(player, this);
			}

			@Override
			public void run() {
				
				// Removes only if this task is still mapped to the player, so an earlier mute's
				// timer cannot end a newer one.
				if (timers.remove(player, this)) {
					Main.mute.remove(player);
					player.sendMessage(Data.PREFIX + "§7Du kannst jetzt wieder §6§lschreiben!");
				}
				
			}
		}, time);

	}

	public static void setNetworkMuted(CommandSender sender, Player target, int zeit, String reason) {

		mute(target, reason, zeit);

		sender.sendMessage(Data.PREFIX + "§7§m-----------------------");
		sender.sendMessage(Data.PREFIX + "§8Mute erfolreich erstellt!");
		sender.sendMessage(Data.PREFIX + "");
		sender.sendMessage(Data.PREFIX + "§6§lName: §7" + target.getName());
		sender.sendMessage(Data.PREFIX + "§6§lVon: §7" + sender.getName());
		sender.sendMessage(Data.PREFIX + "§6§lZeit: §7" + zeit + " §9§lMinuten");
		sender.sendMessage(Data.PREFIX + "");
		sender.sendMessage(Data.PREFIX + "§7§m-----------------------");

	}

}
