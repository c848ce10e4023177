// Stand-in for the Bukkit server API (see README).
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Loads plug-ins from a jar or a folder and hands each event to the listeners registered for it. */
public class SimplePluginManager implements PluginManager {
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public Plugin loadPlugin(File file) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
		return (Plugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		listeners.values().removeIf(plugin::equals);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	/**
	 * Unlike Bukkit, which logs a handler's exception, this stub lets it reach the caller wrapped
	 * by reflection. Handlers also run in registration order, with no priorities.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
