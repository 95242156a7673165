/*
 * Drives the plugin end to end through the stub Server. Each test gets a fresh temporary plugins
 * folder, so the bundled config is copied anew and no setting carries over between tests. run
 * sends console lines and joins the replies with newlines, so one assertion checks a whole
 * sequence. Each line names an actor (op or player) with a command or action, or is explode with
 * an entity type.
 */
package xyz.braveno.TNTBlocker;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.stream.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TNTBlockerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
	}

	private String run(String... lines) { return Stream.of(lines).map(server::run).collect(Collectors.joining("\n")); }

	@Test
	public void helpNeedsPermission() {
		assertTrue(run("op /tntblocker").contains("Displays this help menu"));
		assertEquals("Insufficient permissions!", run("player /tntblocker help"));
	}

	@Test
	public void editSavesOnlyAValidValue() {
		// "maybe" only prints the usage line and leaves explosions blocked.
		assertEquals("/tntblocker explosion <true/false>\ncancelled\nConfig updated\nallowed",
				run("op /tntblocker explosion maybe", "explode PRIMED_TNT", "op /tntblocker explosion false", "explode PRIMED_TNT"));
	}

	@Test
	public void reloadReadsAHandEdit() throws Exception {
		// Loads the config into memory before the file is rewritten, so the next placement still
		// sees the old value until the reload.
		run("player place TNT");
		Files.writeString(Path.of(folder.getRoot() + "/TNTBlocker/config.yml"), "Block TNT Place: false");
		assertEquals("cancelled\nConfig reloaded\nallowed", run("player place TNT", "op /tntblocker reload", "player place TNT"));
	}

	@Test
	public void placingTNTIsCancelled() {
		assertEquals("cancelled\nallowed", run("player place TNT", "player place STONE"));
	}

	@Test
	public void craftingTNTIsCancelled() {
		assertEquals("cancelled", run("player craft TNT"));
	}

	@Test
	public void onlyPrimedTNTExplosionIsCancelled() {
		assertEquals("cancelled\nallowed", run("explode PRIMED_TNT", "explode CREEPER"));
	}

	@Test
	public void opBypassesOnlyWhileBypassIsOn() {
		assertEquals("allowed\nallowed\nConfig updated\ncancelled\ncancelled",
				run("op place TNT", "op craft TNT", "op /tntblocker bypass false", "op place TNT", "op craft TNT"));
	}

}
