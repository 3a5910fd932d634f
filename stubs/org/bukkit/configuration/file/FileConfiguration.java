// Stand-in for the Bukkit API, which Maven Central does not serve: only what StrafeManager calls.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration
{
	private final Map<String, Object> values = new HashMap<>();

	public void set(String path, Object value)
	{
		values.put(path, value);
	}
}
