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

/**
 * Left-clicking air with exactly one diamond hoe fires a flame shot that hurts Monsters.
 */
public class DisparoListener implements Listener {

	private gunsmc plugin;

	public DisparoListener(gunsmc plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void clickDisparar(@SuppressWarnings("deprecation") PlayerInteractEvent event) {
		Player jugador = event.getPlayer();
		Action action = event.getAction();
		if (action.equals(Action.LEFT_CLICK_AIR)) {
			// ItemStack para poder obtener sí en la mano tiene un hoe de diamante
			ItemStack item = new ItemStack(Material.DIAMOND_HOE, 1);
			// ItemStack.equals also compares amount and item meta, so a stack of two hoes or a
			// renamed or damaged hoe will not fire.
			if (jugador.getItemInHand().equals(item)) {
				disparar(jugador);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	private void disparar(Player jugador) {
		jugador.getWorld().playSound(jugador.getLocation(), Sound.FALL_SMALL, 10, 1.7F);
		Location l = jugador.getLocation();
		// Raising the start by 1.2 moves it from the feet to roughly eye level, so the path leaves
		// from where the player looks.
		l.setY(l.getY() + 1.2);
		// multiplicamos el vector por 0.5 para fijar el avance de cada paso
		// podemos cambiar el valor del multiplicador, para hacer que el disparo vaya más o menos rápido
		Vector vector = l.getDirection().multiply(0.5);
		// Fifty steps of 0.5 blocks give the shot a reach of at most 25 blocks from eye height.
		for (int i = 0; i < 50; i++) {
			// aumentamos la localización de acuerdo al vector
			Location actual = l.add(vector);
			if (actual.getBlock() != null) {
				// asignamos el bloque de la localización
				Block b = actual.getBlock();
				if (!b.getType().equals(Material.AIR)) {
					// si no se trata de AIR (aire), terminar el disparo
					return;
				}
				// obtener todas las entidades cercanas dentro de una caja de 1.4x1.4x1.4
				// ten en cuenta que estamos "rellenando caja" de esta forma,
				// sí pones un número muy grande, harás un rango muy grande de búsqueda
				Collection<Entity> e = jugador.getWorld().getNearbyEntities(actual, 0.7, 0.7, 0.7);
				// Any entity in the box stops the shot after this step, even a non-Monster such as
				// an animal or dropped item, which takes no damage but still ends the flight.
				if (!e.isEmpty()) { // sí hay algún entidad
					boolean cancelar = false;
					for (Entity entidad : e) {
						if (entidad instanceof Player) {
							Player player = (Player) entidad;
							if (player.getName().equals(jugador.getName())) {
								continue; // omite al propio tirador
							}
						}
						if (entidad instanceof Monster) {
							((Monster) entidad).setNoDamageTicks(0); // quitamos la invulnerabilidad temporal para que el daño se aplique
							((Monster) entidad).damage(8.0); // herimos a la entidad
						}
						jugador.getWorld().playEffect(actual, Effect.FLAME, 9);
						cancelar = true;
					}
					if (cancelar) {
						return;
					}
					// This continue only runs when the box held nothing but the shooter, so the
					// flame effect below is skipped for that step.
					continue;
				}
				// efecto de destello del disparo
				jugador.getWorld().playEffect(actual, Effect.FLAME, 9);
			}
		}
	}
}
