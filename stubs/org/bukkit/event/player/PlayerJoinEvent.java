// Stand-in for Bukkit's PlayerJoinEvent; toString is its message.
package org.bukkit.event.player;
import org.bukkit.entity.Player;
public class PlayerJoinEvent {
	private final Player player;
	private String message;
	/**
	 * Takes no join message, unlike Bukkit's constructor, so it stays null until setJoinMessage.
	 */
	public PlayerJoinEvent(Player player) {
		this.player = player;
	}
	public Player getPlayer() {
		return player;
	}
	public void setJoinMessage(String message) {
		this.message = message;
	}
	public String toString() {
		return message;
	}
}
