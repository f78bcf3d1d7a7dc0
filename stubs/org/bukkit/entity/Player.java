// Stand-in for Bukkit's Player: a command sender with no permissions.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public record Player(String getName, boolean hasPlayedBefore) implements CommandSender {
	public boolean hasPermission(String permission) {
		return false;
	}
}
