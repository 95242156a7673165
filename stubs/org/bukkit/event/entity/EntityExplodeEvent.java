// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class EntityExplodeEvent extends Event {

	private EntityType type;

	public EntityExplodeEvent(EntityType type) { this.type = type; }

	public EntityType getEntityType() { return type; }

}
