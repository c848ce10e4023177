// Stand-in for the Bukkit server API (see README).
package org.bukkit;

import java.util.Collection;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {
	Block getBlockAt(Location location);

	Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);
}
