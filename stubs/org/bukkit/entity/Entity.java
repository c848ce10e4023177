// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	double getHealth();

	void damage(double amount);

	void setNoDamageTicks(int ticks);
}
