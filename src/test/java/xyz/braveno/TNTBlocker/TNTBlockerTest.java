package xyz.braveno.TNTBlocker;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TNTBlockerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	private Path config;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		config = folder.getRoot().toPath().resolve("TNTBlocker/config.yml");
	}

	@Test
	public void helpNeedsPermission() {
		assertTrue(server.run("op /tntblocker").contains("/tntblocker help   - Displays this help menu"));
		assertEquals("Insufficient permissions!", server.run("player /tntblocker help"));
	}

	@Test
	public void editSavesOnlyAValidValue() throws Exception {
		assertEquals("Config updated", server.run("op /tntblocker craft false"));
		assertEquals("/tntblocker craft <true/false>", server.run("op /tntblocker craft maybe"));
		assertTrue(Files.readString(config).contains("Block TNT Craft: false"));
	}

	@Test
	public void reloadReadsAHandEdit() throws Exception {
		Main plugin = Main.getPlugin(Main.class);
		assertTrue(plugin.getConfig().getBoolean("Block TNT Place"));
		Files.writeString(config, "Block TNT Place: false");
		assertTrue(plugin.getConfig().getBoolean("Block TNT Place"));
		server.run("op /tntblocker reload");
		assertFalse(plugin.getConfig().getBoolean("Block TNT Place"));
	}

}
