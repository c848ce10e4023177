// Stand-in for the server's part (see README): loads the plug-in, fires each tool once and disables it.
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SimpleWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.SimpleMonster;
import org.bukkit.entity.SimplePlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Example {
	public static void main(String[] args) throws Exception {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		Plugin plugin = pm.loadPlugin(new File("target/classes"));
		pm.enablePlugin(plugin);

		// Aldo looks along +z at a zombie, with Steve further on behind it
		SimpleWorld world = new SimpleWorld();
		SimplePlayer aldo = new SimplePlayer("Aldo", new Location(world, 0.5, 0, 0.5, 0, 0));
		Entity zombie = new SimpleMonster(new Location(world, 0.5, 0, 5.5, 0, 0));
		Entity steve = new SimplePlayer("Steve", new Location(world, 0.5, 0, 10.5, 0, 0));
		for (Material tool : new Material[] { Material.DIAMOND_HOE, Material.DIAMOND_AXE, Material.DIAMOND_PICKAXE }) {
			aldo.setItemInHand(new ItemStack(tool, 1));
			Action click = tool == Material.DIAMOND_AXE ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
			pm.callEvent(new PlayerInteractEvent(aldo, click));
			System.out.println(click + " with " + tool + ": " + world.played);
			System.out.println("zombie health " + zombie.getHealth() + ", Steve health " + steve.getHealth());
			world.played.clear();
		}

		pm.disablePlugin(plugin);
	}
}
