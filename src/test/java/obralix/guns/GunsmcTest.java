/*
 * Drives the compiled plug-in end to end through the stub server. Before each test it captures
 * System.out, loads the plug-in from target/classes and enables it; after each test it disables
 * the plug-in and restores the console. Each test lays monsters and players along the line x = 0.5
 * and puts a tool in Aldo's hand. It then fires one PlayerInteractEvent and checks the health left
 * and the sounds and effects that SimpleWorld logged in played.
 */
package obralix.guns;

import static org.bukkit.Material.DIAMOND_AXE;
import static org.bukkit.Material.DIAMOND_HOE;
import static org.bukkit.Material.DIAMOND_PICKAXE;
import static org.bukkit.event.block.Action.LEFT_CLICK_AIR;
import static org.bukkit.event.block.Action.RIGHT_CLICK_AIR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SimpleWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.SimpleEntity;
import org.bukkit.entity.SimpleMonster;
import org.bukkit.entity.SimplePlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The plug-in as the server runs it: loaded from target/classes, enabled, clicked at and disabled.
 * The shooter stands in the middle of a block and looks along +z.
 */
public class GunsmcTest {
	private final PluginManager pm = Bukkit.getServer().getPluginManager();
	private final SimpleWorld world = new SimpleWorld();
	/**
	 * Yaw and pitch 0 make Aldo look along (0, 0, 1). Like every entity made through at(), he also
	 * joins world.entities.
	 */
	private final SimplePlayer aldo = new SimplePlayer("Aldo", at(0.5));
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	/**
	 * Kept so disable() can put the real stream back once the test's captured output is no longer
	 * needed.
	 */
	private final PrintStream out = System.out;
	private Plugin plugin;

	@Before
	public void enable() throws Exception {
		// Must come before enablePlugin so the activation banner lands in console.
		System.setOut(new PrintStream(console, true));
		// Needs the compiled classes and plugin.yml in target/classes; each test gets a fresh
		// class loader and plug-in instance.
		plugin = pm.loadPlugin(new File("target/classes"));
		pm.enablePlugin(plugin);
	}

	@After
	public void disable() {
		// Runs a second time after the disable test: the stub then calls onDisable again and finds
		// no listeners left to drop.
		pm.disablePlugin(plugin);
		System.setOut(out);
	}

	private Location at(double z) {
		return new Location(world, 0.5, 0, z, 0, 0);
	}

	/**
	 * The amount matters: in onlyTheRightClickWithOneToolFires, a stack of two hoes fires nothing.
	 */
	private void click(Material tool, int amount, Action action) throws Exception {
		aldo.setItemInHand(new ItemStack(tool, amount));
		pm.callEvent(new PlayerInteractEvent(aldo, action));
	}

	private String last() {
		// Throws IndexOutOfBoundsException when nothing was played.
		return world.played.get(world.played.size() - 1);
	}

	@Test
	public void enablePrintsTheBannerWithTheNameFromPluginYml() {
		// The stub console strips the colour codes, so the plain banner text matches.
		assertTrue(console.toString().contains("[gunsmc] It has been activated!"));
	}

	@Test
	public void disablePrintsTheBannerAndDropsTheListeners() throws Exception {
		pm.disablePlugin(plugin);
		assertTrue(console.toString().contains("[gunsmc] Has been deactivated"));
		Entity zombie = new SimpleMonster(at(5.5));
		click(DIAMOND_HOE, 1, LEFT_CLICK_AIR);
		// With the listeners gone, the click changes nothing: the zombie keeps full health and the
		// log stays empty.
		assertEquals(20, zombie.getHealth(), 0);
		assertTrue(world.played.isEmpty());
	}

	@Test
	public void hoeBurnsTheFirstMonsterAndStopsThere() throws Exception {
		Entity first = new SimpleMonster(at(5.5)), second = new SimpleMonster(at(8.5));
		click(DIAMOND_HOE, 1, LEFT_CLICK_AIR);
		// 20 - 8 = 12 means one hoe hit. The last flame at z 4.5 shows the shot ended before it
		// could reach the second monster at 8.5.
		assertEquals(12, first.getHealth(), 0);
		assertEquals(20, second.getHealth(), 0);
		// The first entry is the sound at Aldo's feet; the effects after it lie at height 1.2
		// along the shot.
		assertEquals("FALL_SMALL at 0.5 0.0 0.5", world.played.get(0));
		assertEquals("FLAME at 0.5 1.2 4.5", last());
	}

	@Test
	public void axeFiresOnRightClickWithSnow() throws Exception {
		Entity zombie = new SimpleMonster(at(5.5));
		click(DIAMOND_AXE, 1, RIGHT_CLICK_AIR);
		assertEquals(12, zombie.getHealth(), 0);
		assertEquals("SNOW_SHOVEL at 0.5 1.2 4.5", last());
	}

	@Test
	public void pickaxeHurtsEveryOtherPlayerAndGoesOnPastThem() throws Exception {
		Entity steve = new SimplePlayer("Steve", at(4.5)), zombie = new SimpleMonster(at(8.5));
		Entity alex = new SimplePlayer("Alex", at(12.5));
		click(DIAMOND_PICKAXE, 1, LEFT_CLICK_AIR);
		// Each player drops 20 - 7 = 13 and the zombie between them is skipped. The shot runs out
		// at z 25.5, 25 blocks from Aldo.
		assertEquals(13, steve.getHealth(), 0);
		assertEquals(13, alex.getHealth(), 0);
		assertEquals(20, zombie.getHealth(), 0);
		assertEquals("ANVIL_USE at 0.5 0.0 0.5", world.played.get(0));
		assertEquals("FIREWORKS_SPARK at 0.5 1.2 25.5", last());
	}

	@Test
	public void aBlockStopsEveryShot() throws Exception {
		// Floors to block 0,1,3, which lies in the path at height 1.2 and in front of both
		// targets.
		new Location(world, 0.5, 1.2, 3.5, 0, 0).getBlock().setType(Material.STONE);
		Entity zombie = new SimpleMonster(at(5.5)), steve = new SimplePlayer("Steve", at(6.5));
		click(DIAMOND_HOE, 1, LEFT_CLICK_AIR);
		click(DIAMOND_AXE, 1, RIGHT_CLICK_AIR);
		click(DIAMOND_PICKAXE, 1, LEFT_CLICK_AIR);
		assertEquals(20, zombie.getHealth(), 0);
		assertEquals(20, steve.getHealth(), 0);
	}

	@Test
	public void onlyTheRightClickWithOneToolFires() throws Exception {
		// Aldo's hand still holds the default empty AIR stack here.
		pm.callEvent(new PlayerInteractEvent(aldo, LEFT_CLICK_AIR));
		click(DIAMOND_HOE, 1, RIGHT_CLICK_AIR);
		click(DIAMOND_AXE, 1, LEFT_CLICK_AIR);
		click(DIAMOND_HOE, 2, LEFT_CLICK_AIR);
		assertTrue(world.played.isEmpty());
	}

	@Test
	public void anEntityThatIsNoMonsterEndsTheHoeShotUnharmed() throws Exception {
		// A plain entity at 4.5 stops the hoe shot before the zombie at 7.5 and takes no damage
		// itself.
		Entity item = new SimpleEntity(at(4.5)), zombie = new SimpleMonster(at(7.5));
		click(DIAMOND_HOE, 1, LEFT_CLICK_AIR);
		assertEquals(20, item.getHealth(), 0);
		assertEquals(20, zombie.getHealth(), 0);
	}

	@Test
	public void aMonsterBeyondTheReachIsUntouched() throws Exception {
		Entity zombie = new SimpleMonster(at(27.5));
		click(DIAMOND_HOE, 1, LEFT_CLICK_AIR);
		assertEquals(20, zombie.getHealth(), 0);
		// The shot ends at 25.5, the same reach as the pickaxe, two blocks short of the zombie.
		assertEquals("FLAME at 0.5 1.2 25.5", last());
	}
}
