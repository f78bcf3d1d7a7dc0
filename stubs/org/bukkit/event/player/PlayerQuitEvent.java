// Stand-in for Bukkit's PlayerQuitEvent; toString is its message.
package org.bukkit.event.player;
import org.bukkit.entity.Player;
public class PlayerQuitEvent {
	private final Player player;
	private String message;
	/**
	 * Takes no quit message, unlike Bukkit's constructor, so it stays null until setQuitMessage.
	 */
	public PlayerQuitEvent(Player player) {
		this.player = player;
	}
	public Player getPlayer() {
		return player;
	}
	public void setQuitMessage(String message) {
		this.message = message;
	}
	public String toString() {
		return message;
	}
}
