/*
 * Fires a hitscan shot when a player right-clicks air holding a diamond axe. clickDisparar filters
 * the event, and disparar walks a ray forward from the player in half-block steps. The ray stops
 * at the first solid block or at the first entity other than the shooter. Monsters touched by the
 * ray take 8 damage, and snow particles mark each empty step and the hit point.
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

public class DisparoListener2 implements Listener {

	private gunsmc plugin;

	public DisparoListener2(gunsmc plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void clickDisparar(@SuppressWarnings("deprecation") PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Action action = event.getAction();
		// Only clicks into air count; a right-click on a block is a different action and fires
		// nothing.
		if (action.equals(Action.RIGHT_CLICK_AIR)) {
			// ItemStack para poder obtener sí en la mano tiene un hacha de diamante
			ItemStack item = new ItemStack(Material.DIAMOND_AXE, 1);
			if (jugador.getItemInHand().equals(item)) {
				disparar(jugador);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void disparar(Player jugador) {
		jugador.getWorld().playSound(jugador.getLocation(), Sound.FALL_SMALL, 10, 1.7F);
		Location l = jugador.getLocation();
		l.setY(l.getY() + 1.2);
		// Each add changes l itself, so every step moves the same location 0.5 blocks further;
		// after 50 steps the ray has covered 25 blocks.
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
						}
						if (entidad instanceof Monster) {
							((Monster) entidad).setNoDamageTicks(0);

							((Monster) entidad).damage(8.0);
						}
						jugador.getWorld().playEffect(actual, Effect.SNOW_SHOVEL, 9);
						cancelar = true;
					}
					if (cancelar) {
						return;
					}
					// If the only entity found is the shooter, this skips the particle for that
					// step and the ray keeps going.
					continue;
				}
				jugador.getWorld().playEffect(actual, Effect.SNOW_SHOVEL, 9);
			}
		}
	}
}
