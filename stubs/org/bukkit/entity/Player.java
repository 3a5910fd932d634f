// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	boolean isBanned();

	void setBanned(boolean banned);

	void kickPlayer(String message);
}
