// Stand-in for the Bukkit server; main is its console.
package org.bukkit;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
public final class Bukkit {
	private static final List<Listener> LISTENERS = new ArrayList<>();
	public static Logger getLogger() {
		return Logger.getLogger("Bukkit");
	}
	public static Bukkit getPluginManager() {
		return new Bukkit();
	}
	/**
	 * The plugin is ignored and listeners go in one static list, unlike Bukkit, which registers
	 * them per plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		LISTENERS.add(listener);
	}
	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		var seen = new HashSet<String>();
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String name = in.next();
			String[] words = in.nextLine().trim().split("\\s+");
			Player player = new Player(name, !seen.add(name));
			var command = plugin.getCommand(words[0]);
			if (words[0].equals("join") || words[0].equals("quit")) {
				Object event = words[0].equals("join") ? new PlayerJoinEvent(player) : new PlayerQuitEvent(player);
				for (Listener listener : LISTENERS) {
					for (Method method : listener.getClass().getMethods()) {
						// Calls only exact-type public handlers, in no priority order, unlike
						// Bukkit.
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(event);
			} else if (command != null) {
				command.execute(name.equals("console") ? permission -> true : player, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
