/*
 * Stand-in for a Minecraft server, not a real one: it loads the plugin that plugin.yml names and reads console lines.
 *
 * join NAME       NAME logs in: PlayerLoginEvent is fired; a banned NAME is refused with the kick message that the plugin set, anyone else is online
 * op NAME         NAME becomes an operator
 * pardon NAME     the server lifts the ban of NAME
 * NAME: TEXT      online NAME chats: AsyncPlayerChatEvent is fired and, unless cancelled, the line is shown; a TEXT that starts with / runs that command as NAME instead
 * /COMMAND ARGS   the console runs the command
 * tick N          N server ticks pass (20 make a second); scheduled tasks that fall due run
 * stop            the plugin is disabled and the server ends
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;
	private static final Map<String, StandInPlayer> players = new HashMap<>();
	private static PrintStream out;

	public static final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message)
		{
			out.println(message);
		}

		public boolean hasPermission(String permission)
		{
			return true;
		}

		public String getName()
		{
			return "CONSOLE";
		}
	};

	public static void main(String[] args) throws Exception
	{
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), new PrintStream(System.out, true, "UTF-8"));
	}

	// each run starts anew: no players, bans, listeners or tasks from an earlier one
	public static void run(BufferedReader in, PrintStream output) throws Exception
	{
		out = output;
		commands.clear();
		players.clear();
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");)
		{
			try
			{
				handle(line);
			}
			catch (Exception e)
			{
				out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		plugin.onDisable();
	}

	public static Player getPlayer(String name)
	{
		StandInPlayer player = players.get(name);
		return player != null && player.online ? player : null;
	}

	private static void handle(String line) throws ReflectiveOperationException
	{
		int colon = line.indexOf(": ");
		if (line.startsWith("/"))
		{
			dispatch(console, line.substring(1));
		}
		else if (line.startsWith("join "))
		{
			String name = line.substring(5);
			StandInPlayer player = players.computeIfAbsent(name, StandInPlayer::new);
			PlayerLoginEvent event = new PlayerLoginEvent(player);
			pluginManager.callEvent(event);
			// Only the ban flag decides here, so a listener can neither admit a banned player nor
			// refuse another, unlike a real server.
			player.online = !player.banned;
			out.println(player.online ? name + " joined" : name + " refused: " + event.getKickMessage());
		}
		else if (line.startsWith("op "))
		{
			players.computeIfAbsent(line.substring(3), StandInPlayer::new).op = true;
		}
		else if (line.startsWith("pardon "))
		{
			players.computeIfAbsent(line.substring(7), StandInPlayer::new).banned = false;
		}
		else if (line.startsWith("tick "))
		{
			scheduler.tick(Long.parseLong(line.substring(5)));
		}
		else if (colon > 0)
		{
			String name = line.substring(0, colon);
			String text = line.substring(colon + 2);
			Player player = getPlayer(name);
			if (player == null)
			{
				out.println(name + " is not online");
			}
			else if (text.startsWith("/"))
			{
				dispatch(player, text.substring(1));
			}
			else
			{
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
				// Fired on the reading thread, not asynchronously as real player chat is.
				pluginManager.callEvent(event);
				if (!event.isCancelled())
				{
					out.println("<" + name + "> " + text);
				}
			}
		}
		else
		{
			out.println("Unknown command: " + line);
		}
	}

	private static void dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null)
		{
			out.println("Unknown command: " + words[0]);
		}
		else
		{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private static class StandInPlayer implements Player
	{
		private final String name;
		private boolean online, op, banned;

		StandInPlayer(String name)
		{
			this.name = name;
		}

		public void sendMessage(String message)
		{
			if (online)
			{
				out.println("[" + name + "] " + message);
			}
		}

		// an operator holds every permission, anyone else none (no permission is declared in plugin.yml)
		public boolean hasPermission(String permission)
		{
			return op;
		}

		public String getName()
		{
			return name;
		}

		public boolean isBanned()
		{
			return banned;
		}

		public void setBanned(boolean banned)
		{
			this.banned = banned;
		}

		public void kickPlayer(String message)
		{
			if (online)
			{
				online = false;
				// No PlayerKickEvent is fired, unlike a real server.
				out.println(name + " kicked: " + message);
			}
		}
	}
}
