// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.StringJoiner;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final StringJoiner messages = new StringJoiner("\n");
	private final boolean op;

	public Player(boolean op) { this.op = op; }

	public boolean isOp() { return op; }

	/**
	 * Any permission equals op status here; Bukkit checks each permission node.
	 */
	public boolean hasPermission(String name) { return op; }

	public void sendMessage(String message) { messages.add(ChatColor.stripColor(message)); }

}
