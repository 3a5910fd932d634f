/*
 * Drives the plugin end to end through StandInServer: each test feeds console lines to run and
 * checks the text the server printed. StandInServer.run clears players, commands, listeners and
 * tasks, so the tests share no state. Times are checked in ticks at 20 a second, so 120 minutes is
 * 144000 ticks and 60 minutes is 72000. Each timed test stops one tick short of the end and then
 * steps over it.
 */
package org.belvavik.plugin.strafemanager.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Pattern;

import org.junit.Test;

import standin.StandInServer;

// each test starts the stand-in server through plugin.yml with the operator Mod and the player Alex online
public class StrafeManagerTest
{

	private static String run(String... lines) throws Exception
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Mod is made operator before joining so that its commands pass hasPermission, while Alex
		// has no rights; the caller's lines follow after a newline.
		String input = "op Mod\njoin Mod\njoin Alex\n" + String.join("\n", lines);
		// Autoflush and UTF-8 make sure every line, including the § colour codes, reaches the
		// buffer intact before it is decoded.
		StandInServer.run(new BufferedReader(new StringReader(input)), new PrintStream(output, true, "UTF-8"));
		return output.toString("UTF-8");
	}

	private static int count(String text, String part)
	{
		// Pattern.quote is needed because the parts contain |, which is regex alternation. Limit
		// -1 keeps trailing empty pieces, so "x|y|" split on "|" gives three pieces and a count of
		// 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void enablesAndDisablesAtStop() throws Exception
	{
		// Lines after stop are never read, so Alex's chat prints nothing.
		assertEquals("§aA K T I V I E R T\nMod joined\nAlex joined\n§cD E A K T I V I E R T\n", run("stop", "Alex: hallo"));
	}

	@Test
	public void banWithoutArgumentsListsTheBanIds() throws Exception
	{
		String out = run("Mod: /ban");
		assertEquals(10, count(out, "[Mod] §cSystem §8| §4BanID: "));
		assertTrue(out.contains("§710 - §6§lSonstiges | Sonstiges"));
	}

	@Test
	public void temporaryBanKicksAndRefusesLoginFor120Minutes() throws Exception
	{
		// 143999 ticks is one short of 144000, so the second join is refused and the third, one
		// tick later, succeeds.
		String out = run("Mod: /ban Alex 1", "join Alex", "tick 143999", "join Alex", "tick 1", "join Alex");
		assertTrue(out.contains("[Mod] §cSystem §8| §6§lName: §7Alex\n[Mod] §cSystem §8| §6§lVon: §7Mod\n[Mod] §cSystem §8| §6§lZeit: §7120 §9§lMinuten"));
		assertTrue(out.contains("Alex kicked: §7Du wurdest §6§ltemporär §7gebannt!"));
		assertTrue(out.contains("§6§lGrund: §7Hacking | Killaura"));
		assertEquals(2, count(out, "Alex refused: §7Du wurdest §6§lgebannt!"));
		assertTrue(out.endsWith("Alex joined\n§cD E A K T I V I E R T\n"));
	}

	@Test
	public void permanentBanFromTheConsoleNeverEnds() throws Exception
	{
		// the timer of the earlier temporary ban must not lift the permanent one
		String out = run("Mod: /ban Alex 1", "pardon Alex", "join Alex", "/ban Alex 10", "tick 1000000", "join Alex");
		assertTrue(out.contains("§cSystem §8| §6§lVon: §7CONSOLE\n"));
		assertTrue(out.contains("Alex kicked: §7Du wurdest §6§lpermanent §7gebannt!"));
		assertTrue(out.contains("§6Von: §7CONSOLE\n"));
		assertTrue(out.contains("Alex refused: §7Du wurdest §6§lgebannt!"));
		// Alex joins once at setup and once after the pardon; the last join is refused.
		assertEquals(2, count(out, "Alex joined"));
	}

	@Test
	public void muteWithoutArgumentsListsTheMuteIds() throws Exception
	{
		String out = run("Mod: /mute");
		assertEquals(5, count(out, "[Mod] §cSystem §8| §4MuteID: "));
		assertTrue(out.contains("§75 - §6§lVerhalten | Assozial"));
	}

	@Test
	public void muteBlocksChatFor60Minutes() throws Exception
	{
		String out = run("Mod: /mute Alex 2", "Alex: hallo", "Mod: hi", "tick 71999", "Alex: noch", "tick 1", "Alex: wieder");
		assertTrue(out.contains("[Alex] §cSystem §8| §7Du bist jetzt §6§lgemutet!"));
		assertEquals(2, count(out, "[Alex] §cSystem §8| §7Du bist §6§lgetmutet!"));
		assertFalse(out.contains("<Alex> hallo") || out.contains("<Alex> noch"));
		assertTrue(out.contains("<Mod> hi"));
		assertTrue(out.contains("[Alex] §cSystem §8| §7Du kannst jetzt wieder §6§lschreiben!\n<Alex> wieder"));
		// muted again for 120 minutes after 30: the first mute's end lifts nothing
		out = run("Mod: /mute Alex 2", "tick 36000", "Mod: /mute Alex 1", "tick 36000", "Alex: noch", "tick 108000", "Alex: wieder");
		// The first mute's timer fires at tick 72000, yet Alex stays muted. The second mute ends
		// at 36000 + 144000 = 180000, which is the total of all the ticks.
		assertFalse(out.contains("<Alex> noch"));
		assertTrue(out.contains("[Alex] §cSystem §8| §7Du kannst jetzt wieder §6§lschreiben!\n<Alex> wieder"));
	}

	@Test
	public void commandsRefuseMistakes() throws Exception
	{
		String out = run("Alex: /ban Mod 1", "Alex: /mute Mod 1", "Mod: /mute Nobody 1", "Mod: /mute Alex", "Mod: /ban Nobody 1");
		assertEquals(2, count(out, "[Alex] §cSystem §8| §cFehler: §7Keine Rechte."));
		assertEquals(2, count(out, "[Mod] §cSystem §8| §7Dieser Spieler exestiert nicht!"));
		assertTrue(out.contains("[Mod] §cSystem §8| §cFehler: §7Falscher Syntax."));
		// StandInServer prints error: when handling a line throws.
		assertFalse(out.contains("erfolreich") || out.contains("error:"));
	}
}
