// Stand-in for the Bukkit server API (see README).
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.SimplePluginManager;

public final class Bukkit {
	private static final SimplePluginManager pluginManager = new SimplePluginManager();
	private static final Server server = () -> pluginManager;
	// the console prints each message as a line, colour codes removed
	private static final ConsoleCommandSender console = message -> System.out.println(message.replaceAll("\u00a7.", ""));

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
