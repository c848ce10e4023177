/*
 * Fires a shot when a player left-clicks air holding a diamond pickaxe. The ray starts 1.2 blocks
 * above the feet and runs 50 half-block steps, up to 25 blocks, with firework sparks along it. A
 * solid block ends the shot. Other players inside the 1.4-block box around a step take 7 damage,
 * while the ray keeps travelling past them.
 */
package obralix.action;

import java.util.Collection;

import obralix.guns.gunsmc;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class DisparoListener3 implements Listener {
	private gunsmc plugin;

	public DisparoListener3(gunsmc plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void clickDisparar(@SuppressWarnings("deprecation") PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Action action = event.getAction();

		if (action.equals(Action.LEFT_CLICK_AIR)) {
			ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE, 1);
			if (jugador.getItemInHand().equals(item)) {
				disparar(jugador);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void disparar(Player jugador) {
		// The anvil sound plays for every shot, even one that hits nothing.
		jugador.getWorld().playSound(jugador.getLocation(), Sound.ANVIL_USE, 10, 1.7F);
		Location l = jugador.getLocation();
		l.setY(l.getY() + 1.2);
		Vector vector = l.getDirection().multiply(0.5);
		for (int i = 0; i < 50; i++) {
			Location actual = l.add(vector);
			if (actual.getBlock() != null) {
				Block b = actual.getBlock();
				if (!b.getType().equals(Material.AIR)) {
					return;
				}
				Collection<Entity> e = jugador.getWorld().getNearbyEntities(actual, 0.7, 0.7, 0.7);
				if (!e.isEmpty()) {
					boolean cancelar = false;
					for (Entity entidad : e) {
						if (entidad instanceof Player) {
							Player player = (Player) entidad;
							if (player.getName().equals(jugador.getName())) {
								continue;
							}
							if (entidad instanceof Player) {
								player.damage(7.0);
							}
							if (entidad instanceof Monster) {
								((Monster) entidad).setNoDamageTicks(0);

								((Monster) entidad).damage(8.0);
							}
							jugador.getWorld().playEffect(actual, Effect.FIREWORKS_SPARK, 9);
							cancelar = true;
						}
						if (cancelar) {
							// The first player hit ends the scan of this step's entities, so one
							// step damages at most one player; the continue below then moves the
							// ray on without drawing a spark here.
							break;
						}
					}
					continue;
				}
				jugador.getWorld().playEffect(actual, Effect.FIREWORKS_SPARK, 9);
			}
		}
	}
}
