// Stand-in for the Bukkit server API (see README).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.event.Listener;

public interface PluginManager {
	Plugin loadPlugin(File file) throws Exception;

	void enablePlugin(Plugin plugin);

	void disablePlugin(Plugin plugin);

	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Object event) throws Exception;
}
