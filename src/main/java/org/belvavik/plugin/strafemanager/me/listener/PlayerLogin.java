/*
 * For a player who is already banned, replaces the login kick message with an unban-request
 * notice. Only the message changes; the login result is left as the server set it.
 */
package org.belvavik.plugin.strafemanager.me.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin implements Listener
{
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) 
	{
		Player p = e.getPlayer();
		if (p.isBanned())
		{
			e.setKickMessage(
			"§7Du wurdest §6§lgebannt!\n§1\n§7---------------------------------------\n§0\n§6§lEntbannungsantrag §7stellen???\n§6Website: §7https://www.youtube.com/\n§6Unbankauf???: §7 https://www.youtube.com/shop: §7Kaufe dir einen §6§lEntbann!\n§2\n§7---------------------------------------"
			);
		}
	}
}
