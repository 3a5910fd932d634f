/*
 * Cancels chat messages from any player held in Main.mute and tells them they are muted; other
 * players' messages are left uncancelled.
 */
package org.belvavik.plugin.strafemanager.me.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.belvavik.plugin.strafemanager.me.main.Data;
import org.belvavik.plugin.strafemanager.me.main.Main;

public class AsyncChat implements Listener 
{

	  @EventHandler
	  public void onChat(AsyncPlayerChatEvent e)
	  {
	    if (Main.mute.contains(e.getPlayer())) 
	    {
	      e.setCancelled(true);
	      e.getPlayer().sendMessage(Data.PREFIX + "§7Du bist §6§lgetmutet!");
	    }
	    else
	    {
	      // This clears any cancel set by an earlier listener, so unmuted players' messages are
	      // always let through.
	      e.setCancelled(false);
	    }
	  }
}
