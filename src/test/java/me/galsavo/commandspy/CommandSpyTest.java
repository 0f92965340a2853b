/*
 * Feeds lines to Bukkit.main on standard input and inspects the captured standard output. Messages
 * to a player print with a "[Name] " prefix, which sentTo strips to isolate one player's view,
 * while console messages print bare. Deleting the config before each test makes every run write
 * and load the default one.
 */
package me.galsavo.commandspy;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

/** Each test runs the plug-in on the stand-in server with the lines a user types. */
public class CommandSpyTest {

	private static final File CONFIG = new File("plugins/CommandSpy/config.yml");
	private static final String GUI = "opens inventory \"Command Spy\" 4=COMPASS";
	/**
	 * A player's view of /cs and then a compass click: the GUI opens, spying turns on and the GUI
	 * closes.
	 */
	private static final String ENABLED = GUI + "|Spying enabled.|closes inventory \"Command Spy\" 4=COMPASS";

	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// One line per readLine in Bukkit.main; System.out comes back in finally even if main
		// throws.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true));
		try {
			Bukkit.main(new String[0]);
		}finally {
			System.setOut(stdout);
		}
		return asList(out.toString().split("\n"));
	}

	/** What that player was sent, lines joined by '|'. */
	private static String sentTo(String name, List<String> output) {
		// name.length() + 3 drops "[Ann] " from "[Ann] Spying enabled.".
		return output.stream().filter(line -> line.startsWith("[" + name + "] "))
				.map(line -> line.substring(name.length() + 3)).collect(Collectors.joining("|"));
	}

	@Before
	public void removeConfig() {
		CONFIG.delete();
	}

	@Test
	public void startWritesAndLoadsTheDefaultConfig() throws Exception {
		List<String> output = run("join Cy", "Cy /cs");
		assertEquals(asList(" --> CommandSpy has been enabled successfully.", " --> Running version [1.0]"), output.subList(1, 3));
		// Index 0 prints again just before the disable message; Cy, joined without permissions, is
		// refused.
		assertEquals(asList("[Cy] No permission.", output.get(0), " --> CommandSpy has been disabled successfully."), output.subList(4, 7));
		assertTrue(CONFIG.exists());
	}

	@Test
	public void commandOpensTheGuiOnceForPlayersOnly() throws Exception {
		List<String> output = run("join Ann commandspy.use", "console /cs", "Ann /cs", "Ann /CS nothing");
		assertTrue(output.contains("Only players can do that."));
		// Both /cs and "/CS nothing" open the GUI, while the console is refused.
		assertEquals(GUI + "|" + GUI, sentTo("Ann", output));
	}

	@Test
	public void clickOnTheGuiItemTogglesSpying() throws Exception {
		// Empty slot 0 and out-of-range slot 99 send nothing; no "takes COMPASS" follows, so the
		// click was cancelled, and the spying Ann sees her own /cs.
		assertEquals(ENABLED + "|Ann ran /cs|" + ENABLED.replace("enabled", "disabled"), sentTo("Ann",
				run("join Ann commandspy.use", "Ann /cs", "Ann click 0", "Ann click 99", "Ann click 4", "Ann /cs", "Ann click 4")));
	}

	@Test
	public void enableTurnsSpyingOnForAnotherPlayer() throws Exception {
		List<String> output = run("join Ben commandspy.use commandspy.enable", "join Cy", "join Dee commandspy.use commandspy.*",
				"join Eve commandspy.use", "Ben /cs enable", "Ben /cs enable nobody", "Ben /cs e Cy", "Ben /cs ENABLE Cy",
				"Eve /cs e Eve", "Dee /cs e Dee");
		// ENABLE matches the alias e regardless of case; commandspy.* covers the enable check.
		assertEquals("Usage: /cs enable <player>|nobody is not online.|Spying enabled.|Cy is already spying.", sentTo("Ben", output));
		assertEquals("No permission.", sentTo("Eve", output));
		assertEquals("Spying enabled.", sentTo("Dee", output));
	}

	@Test
	public void disableTurnsSpyingOffForAnotherPlayer() throws Exception {
		List<String> output = run("join Ben commandspy.use commandspy.enable commandspy.disable", "join Cy",
				"Ben /cs e Cy", "Ben /cs d Cy", "Ben /cs disable Cy", "Ben /x");
		assertEquals("Spying enabled.|Spying disabled.|Cy is not spying.", sentTo("Ben", output));
		// Cy sees Ben's commands, lowercased, only while spying: "/cs e Cy" fires its event before
		// Cy is enabled, and "/x" comes after disabling.
		assertEquals("Ben ran /cs d cy", sentTo("Cy", output));
	}

	@Test
	public void spiesAreSentCommandsButNotBlacklistedOnes() throws Exception {
		// The bare "/login" is not relayed but "/LOGIN secret" is, lowercased.
		assertEquals(ENABLED + "|Cy ran /spawn home|Cy ran /login secret", sentTo("Ann",
				run("join Ann commandspy.use", "join Cy", "Ann /cs", "Ann click 4", "Cy /Spawn Home", "Cy /login", "Cy /LOGIN secret")));
	}

	@Test
	public void spyWhoQuitsStopsSpying() throws Exception {
		// Nothing reaches the rejoined Ann, so quitting ended her spying.
		assertEquals(ENABLED, sentTo("Ann",
				run("join Ann commandspy.use", "join Cy", "Ann /cs", "Ann click 4", "quit Ann", "join Ann commandspy.use", "Cy /home")));
	}

}
