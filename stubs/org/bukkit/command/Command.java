// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.command;

public abstract class Command
{
}
