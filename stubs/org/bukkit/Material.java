// Stand-in for the Bukkit server API (see README).
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_HOE, DIAMOND_AXE, DIAMOND_PICKAXE
}
