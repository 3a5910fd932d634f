// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private long now;
	private final List<Long> due = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Returns no BukkitTask, unlike Bukkit, so nothing can be cancelled.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay)
	{
		due.add(now + delay);
		tasks.add(task);
	}

	// lets that many ticks pass, running each task once it falls due
	public void tick(long ticks)
	{
		for (long end = now + ticks; now < end;)
		{
			now++;
			for (int i = 0; i < tasks.size(); i++)
			{
				if (due.get(i) <= now)
				{
					due.remove(i);
					tasks.remove(i--).run();
				}
			}
		}
	}
}
