// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class BlockPlaceEvent extends Event {

	private Player player;
	private ItemStack item;

	public BlockPlaceEvent(Player player, ItemStack item) { this.player = player; this.item = item; }

	public Player getPlayer() { return player; }

	public ItemStack getItemInHand() { return item; }

}
