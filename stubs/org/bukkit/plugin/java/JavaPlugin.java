// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private static JavaPlugin enabled;
	private Server server;
	private File configFile;
	private FileConfiguration config;

	/**
	 * Returns the last enabled plugin, or null before any is enabled; Bukkit throws instead.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled); }

	public void enable(Server server, File dataFolder) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		enabled = this;
		onEnable();
	}

	public abstract void onEnable();

	public Server getServer() { return server; }

	public Command getCommand(String name) { return server.getCommand(name); }

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() { getConfig().save(); }

	/**
	 * Reads only the file; Bukkit also sets the jar's config.yml as defaults.
	 */
	public void reloadConfig() { config = new FileConfiguration(configFile); }

}
