/*
 * Plugin entry point: when the server enables it, it prints a coloured banner to the console and
 * registers the three shooting listeners. When it is disabled, it prints a matching banner. Fields
 * built from the plugin description at construction feed the banner's prefix.
 */
package obralix.guns;

import obralix.action.DisparoListener;
import obralix.action.DisparoListener2;
import obralix.action.DisparoListener3;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class gunsmc extends JavaPlugin {
	public String rutaConfig;
	// descripción del plugin (plugin.yml)
	PluginDescriptionFile pdffile = getDescription();

	public String version = pdffile.getVersion();// Obtener la variable versión

	/**
	 * Example: for a plugin named Guns this gives a red "[", yellow "Guns" and red "]" prefix,
	 * which is put before each console line.
	 */
	public String nombre = ChatColor.RED + "[" + ChatColor.YELLOW + pdffile.getName() + ChatColor.RED + "]";// obtener el nombre

	@Override
	public void onEnable() {// mensaje de activado

		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.AQUA + ">===========================================================<");
		Bukkit.getConsoleSender()
				.sendMessage(this.nombre + ChatColor.WHITE + " It has been activated!");
		Bukkit.getConsoleSender()
				.sendMessage(this.nombre + ChatColor.WHITE + " Thanks for using me! have fun");
		Bukkit.getConsoleSender().sendMessage(
				this.nombre + ChatColor.WHITE + " Need Suport? Join Discord" + ChatColor.GREEN + " https://discord.example/invite");
		Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + " >===-" + ChatColor.WHITE + " Created by Aldo "
				+ ChatColor.RED + "-==<");
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.AQUA + ">===========================================================<");

		// Without this call no listener is attached, so no item ever fires a shot.
		registerEvents();// no olvidar registrar los eventos
		
	}

	@Override
	public void onDisable() {// mensaje de desactivado

		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.AQUA + ">===========================================================<");
		Bukkit.getConsoleSender()
				.sendMessage(this.nombre + ChatColor.WHITE + " Has been deactivated");
		Bukkit.getConsoleSender()
				.sendMessage(this.nombre + ChatColor.WHITE + " Thanks for using me! have fun");
		Bukkit.getConsoleSender().sendMessage(
				this.nombre + ChatColor.WHITE + " Need Suport? Join Discord" + ChatColor.GREEN + " https://discord.example/invite");
		Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + " >===-" + ChatColor.WHITE + " Created by Aldo "
				+ ChatColor.RED + "-==<");
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.AQUA + ">===========================================================<");
		
	}

	/**
	 * Each listener gets this plugin instance. Two of them both react to left-clicks in air but
	 * check different items, a diamond hoe and a diamond pickaxe, so one click fires at most one
	 * of them.
	 */
	public void registerEvents() {// regristrar los eventos

		// inicializar Plugin Manager
		PluginManager pm = this.getServer().getPluginManager();
		// regristrar los eventos con el Plugin Manager
		pm.registerEvents(new DisparoListener(this), this);
		pm.registerEvents(new DisparoListener2(this), this);
		pm.registerEvents(new DisparoListener3 (this), this);
	}

}
