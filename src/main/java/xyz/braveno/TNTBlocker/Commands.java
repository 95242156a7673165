/*
 * Handles the /tntblocker command by branching on the number of arguments. No arguments shows the
 * help menu. One argument reloads the config or shows help, and two arguments write one boolean
 * setting into the plugin's config. Every config change goes through the same steps: set the key,
 * save it to disk, then reload it. Each branch that reads or changes the config first checks its
 * own permission node.
 */
package xyz.braveno.TNTBlocker;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Commands implements CommandExecutor {

	/**
	 * Looks up the loaded Main plugin instance when this executor is built, so reload and edit act
	 * on that plugin's shared config.
	 */
	private Plugin plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the TNTBlocker command is handled here. For any other command name the method
		// returns false, and nothing is sent to the sender.
		if (cmd.getName().equalsIgnoreCase("TNTBlocker")) {
			// Subcommand names are matched case-insensitively, so "RELOAD" and "reload" behave the
			// same.
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("Reload")) {
					// Reload only re-reads the config file, so changes made to it by hand take
					// effect without restarting.
					if (sender.hasPermission("tntblocker.reload")) {
						plugin.reloadConfig();
						sender.sendMessage(ChatColor.GREEN + "Config reloaded");
					} else {
						sender.sendMessage(ChatColor.RED + "Insufficient permissions!");
					}
				} else if (args[0].equalsIgnoreCase("Help")) {
					if (sender.hasPermission("tntblocker.help")) {
						sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "TNTBlocker" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + "     v1.5");
						sender.sendMessage(ChatColor.DARK_GRAY + "-----------------------------------------------------");
						sender.sendMessage(ChatColor.RED + "/tntblocker help" + ChatColor.GRAY + "   - Displays this help menu");
						sender.sendMessage(ChatColor.RED + "/tntblocker reload" + ChatColor.GRAY + "   - Reload the config");
						sender.sendMessage(ChatColor.RED + "/tntblocker <setting> <value>" + ChatColor.GRAY + "   - Edit the config");
						sender.sendMessage(ChatColor.RED + "       <setting>" + ChatColor.GRAY + "   - place/craft/explosion/bypass");
						sender.sendMessage(ChatColor.RED + "       <value>" + ChatColor.GRAY + "   - true/false");
					} else {
						sender.sendMessage(ChatColor.RED + "Insufficient permissions!");
					}
				} else if (args[0].equalsIgnoreCase("Place")) {
					// A bare "place" with no value prints its own usage line. Any other unknown or
					// incomplete single word falls through to the generic help hint below.
					sender.sendMessage(ChatColor.RED + "/tntblocker place <true/false>");
				} else {
					sender.sendMessage(ChatColor.RED + "/tntblocker help");
				}
			} else if (args.length == 0) {
				if (sender.hasPermission("tntblocker.help")) {
					sender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "TNTBlocker" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + "     v1.5");
					sender.sendMessage(ChatColor.DARK_GRAY + "-----------------------------------------------------");
					sender.sendMessage(ChatColor.RED + "/tntblocker help" + ChatColor.GRAY + "   - Displays this help menu");
					sender.sendMessage(ChatColor.RED + "/tntblocker reload" + ChatColor.GRAY + "   - Reload the config");
					sender.sendMessage(ChatColor.RED + "/tntblocker <setting> <value>" + ChatColor.GRAY + "   - Edit the config");
					sender.sendMessage(ChatColor.RED + "       <setting>" + ChatColor.GRAY + "   - place/craft/explosion/bypass");
					sender.sendMessage(ChatColor.RED + "       <value>" + ChatColor.GRAY + "   - true/false");
				} else {
					sender.sendMessage(ChatColor.RED + "Insufficient permissions!");
				}
			} else if (args.length == 2) {
				// The edit permission is checked before the setting name is validated. A sender
				// without it gets the permission message even for a misspelled setting.
				if (sender.hasPermission("tntblocker.edit")) {
					if (args[0].equalsIgnoreCase("Place")) {
						if (args[1].equalsIgnoreCase("True")) {
							// The order matters. saveConfig writes the changed in-memory value to
							// disk, and reloadConfig then reads it back. Reloading first would
							// throw away the change.
							plugin.getConfig().set("Block TNT Place", true);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else if (args[1].equalsIgnoreCase("False")) {
							plugin.getConfig().set("Block TNT Place", false);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else {
							sender.sendMessage(ChatColor.RED + "/tntblocker place <true/false>");
						}
					} else if (args[0].equalsIgnoreCase("Craft")) {
						if (args[1].equalsIgnoreCase("True")) {
							plugin.getConfig().set("Block TNT Craft", true);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else if (args[1].equalsIgnoreCase("False")) {
							plugin.getConfig().set("Block TNT Craft", false);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else {
							sender.sendMessage(ChatColor.RED + "/tntblocker craft <true/false>");
						}
					} else if (args[0].equalsIgnoreCase("Explosion")) {
						if (args[1].equalsIgnoreCase("True")) {
							plugin.getConfig().set("Block TNT Explosion", true);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else if (args[1].equalsIgnoreCase("False")) {
							plugin.getConfig().set("Block TNT Explosion", false);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else {
							sender.sendMessage(ChatColor.RED + "/tntblocker explosion <true/false>");
						}
					} else if (args[0].equalsIgnoreCase("Bypass")) {
						if (args[1].equalsIgnoreCase("True")) {
							// The bypass setting is stored under the key "OP Bypass", not under a
							// "Block TNT" key like the other three settings.
							plugin.getConfig().set("OP Bypass", true);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else if (args[1].equalsIgnoreCase("False")) {
							plugin.getConfig().set("OP Bypass", false);
							plugin.saveConfig();
							plugin.reloadConfig();
							sender.sendMessage(ChatColor.GREEN + "Config updated");
						} else {
							sender.sendMessage(ChatColor.RED + "/tntblocker bypass <true/false>");
						}
					} else {
						// A two-argument call with an unknown setting name, such as "/tntblocker
						// fire true", only gets the help hint.
						sender.sendMessage(ChatColor.RED + "/tntblocker help");
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Insufficient permissions!");
				}
			} else {
				// Three or more arguments are never parsed and only get the help hint.
				sender.sendMessage(ChatColor.RED + "/tntblocker help");
			}
			// Returning true for every TNTBlocker call stops Bukkit from also printing the
			// command's usage text from plugin.yml, since this method has already replied.
			return true;
		}
		return false;
	}

}
