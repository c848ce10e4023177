// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class SimpleMonster extends SimpleEntity implements Monster {
	public SimpleMonster(Location location) {
		super(location);
	}
}
