// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	TNT, STONE
}
