// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;
public class JavaPlugin {
	private final Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path file = Path.of("plugins/" + description.get("name") + "/config.yml");
	private final Command command = new Command();
	private String header;
	private Config config;
	{
		reloadConfig();
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? command : null;
	}
	public Config getConfig() {
		return config;
	}
	public void reloadConfig() {
		config = new Config();
		try {
			config.putAll(new Yaml().load(Files.exists(file) ? Files.readString(file) : "{}"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void saveConfig() {
		StringBuilder text = new StringBuilder("# " + header.replace("\n", "\n# ") + "\n");
		getConfig().forEach((path, value) -> text.append(path + ": " + new Yaml().dump(value)));
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, text);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public String toString() {
		return description.get("name") + " v" + description.get("version");
	}
	public class Config extends LinkedHashMap<String, Object> {
		/**
		 * Puts the value into the config itself when missing, unlike Bukkit, which keeps defaults
		 * apart until copyDefaults(true); copyDefaults here does nothing.
		 */
		public void addDefault(String path, Object value) {
			putIfAbsent(path, value);
		}
		public String getString(String path) {
			return (String) get(path);
		}
		public Config options() {
			return this;
		}
		public void header(String text) {
			header = text;
		}
		public void copyDefaults(boolean copy) {
		}
	}
}
