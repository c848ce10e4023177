// Stand-in for the Bukkit server API (see README).
package org.bukkit;

public enum Sound {
	FALL_SMALL, ANVIL_USE
}
