/*
 * On enable, writes the default config if it is absent, hands /tntblocker to Commands and
 * registers the TNT listeners.
 */
package xyz.braveno.TNTBlocker;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("tntblocker").setExecutor(new Commands());
		getServer().getPluginManager().registerEvents(new Events(), this);
	}

}
