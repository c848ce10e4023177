// Stand-in for the Bukkit server API (see README).
package org.bukkit;

public enum Effect {
	FLAME, SNOW_SHOVEL, FIREWORKS_SPARK
}
