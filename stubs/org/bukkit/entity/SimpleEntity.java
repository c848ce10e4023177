// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.SimpleWorld;
import org.bukkit.World;

/**
 * An entity that joins its location's world with 20 health. A hit leaves it immune until
 * setNoDamageTicks(0), since no ticks pass here.
 */
public class SimpleEntity implements Entity {
	private final Location location;
	private double health = 20;
	private int noDamageTicks;

	public SimpleEntity(Location location) {
		this.location = location.clone();
		((SimpleWorld) location.getWorld()).entities.add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public double getHealth() {
		return health;
	}

	public void damage(double amount) {
		if (noDamageTicks == 0) {
			health = Math.max(0, health - amount);
			noDamageTicks = 20;
		}
	}

	public void setNoDamageTicks(int ticks) {
		noDamageTicks = ticks;
	}
}
