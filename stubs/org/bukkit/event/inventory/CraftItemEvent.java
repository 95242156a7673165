// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends Event {

	private Player player;
	private ItemStack item;

	public CraftItemEvent(Player player, ItemStack item) { this.player = player; this.item = item; }

	/**
	 * Bukkit returns HumanEntity here, not Player.
	 */
	public Player getWhoClicked() { return player; }

	public ItemStack getCurrentItem() { return item; }

}
