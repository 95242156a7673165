/*
 * Cancels TNT placing, TNT crafting and primed-TNT explosions whose config flag is true, all
 * through blocks(). Explosions pass op as false, so "OP Bypass" never spares them.
 */
package xyz.braveno.TNTBlocker;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.Plugin;

public class Events implements Listener {

	private Plugin plugin = Main.getPlugin(Main.class);

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if (e.getItemInHand().getType() == Material.TNT && blocks("Block TNT Place", e.getPlayer().isOp())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onCraftItem(CraftItemEvent e) {
		if (e.getCurrentItem().getType() == Material.TNT && blocks("Block TNT Craft", e.getWhoClicked().isOp())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e) {
		if (e.getEntityType() == EntityType.PRIMED_TNT && blocks("Block TNT Explosion", false)) {
			e.setCancelled(true);
		}
	}

	/**
	 * The config is read again on every call, so a set or a reload applies at once. For example,
	 * flag, op and bypass all true give true && !(true && true), which is false, so the action
	 * goes ahead.
	 */
	private boolean blocks(String setting, boolean op) {
		return plugin.getConfig().getBoolean(setting) && !(op && plugin.getConfig().getBoolean("OP Bypass"));
	}

}
