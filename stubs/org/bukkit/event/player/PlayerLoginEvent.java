// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Has no login result or disallow(), unlike Bukkit.
 */
public class PlayerLoginEvent extends PlayerEvent
{
	private String kickMessage;

	public PlayerLoginEvent(Player player)
	{
		super(player);
	}

	public String getKickMessage()
	{
		return kickMessage;
	}

	public void setKickMessage(String kickMessage)
	{
		this.kickMessage = kickMessage;
	}
}
