// Stand-in for the Bukkit server API (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * A world where every block is AIR until set; it keeps its entities and, in played, each sound and
 * effect in order.
 */
public class SimpleWorld implements World {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> played = new ArrayList<>();
	private final Map<String, Material> blocks = new HashMap<>();

	public Block getBlockAt(Location location) {
		String key = (int) Math.floor(location.getX()) + "," + (int) Math.floor(location.getY()) + ","
				+ (int) Math.floor(location.getZ());
		return new Block() {
			public Material getType() {
				return blocks.getOrDefault(key, Material.AIR);
			}

			public void setType(Material type) {
				blocks.put(key, type);
			}
		};
	}

	// an entity's box is 0.6 wide and 1.8 tall, standing on its location
	public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
		List<Entity> nearby = new ArrayList<>();
		for (Entity entity : entities) {
			Location l = entity.getLocation();
			if (Math.abs(l.getX() - location.getX()) <= x + 0.3 && Math.abs(l.getZ() - location.getZ()) <= z + 0.3
					&& l.getY() <= location.getY() + y && l.getY() + 1.8 >= location.getY() - y) {
				nearby.add(entity);
			}
		}
		return nearby;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		play(sound.name(), location);
	}

	public void playEffect(Location location, Effect effect, int data) {
		play(effect.name(), location);
	}

	private void play(String name, Location l) {
		played.add(String.format(Locale.ROOT, "%s at %.1f %.1f %.1f", name, l.getX(), l.getY(), l.getZ()));
	}
}
