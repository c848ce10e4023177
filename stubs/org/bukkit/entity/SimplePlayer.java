// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SimplePlayer extends SimpleEntity implements Player {
	private final String name;
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public SimplePlayer(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
}
