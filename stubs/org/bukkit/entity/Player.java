// Stand-in for the Bukkit server API (see README).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {
	String getName();

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);
}
