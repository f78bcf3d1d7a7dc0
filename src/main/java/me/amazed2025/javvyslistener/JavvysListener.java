/*
 * Customizes player join and quit broadcasts from configurable templates. On enable it registers
 * itself as the event listener, hooks up the jl command, and fills in and saves default templates.
 * Each join or quit event then reads its template from the config, substitutes the player name and
 * converts ampersand color codes. A metrics helper is started last, and an IOException from it is
 * only printed.
 */
package me.amazed2025.javvyslistener;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class JavvysListener extends JavaPlugin implements Listener {
	Logger log = Bukkit.getLogger();
	@Override
	public void onDisable() {
		log.info(this + " Disabled!");
	}
	@Override
	public void onEnable() {
		log.info(this + " Enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("jl").setExecutor(new JlCommand(this));
		loadConfig();
        try {
            MetricsLite metrics = new MetricsLite(this);
            metrics.start();
        } catch (IOException e) {
            // Failed to submit the stats :-(
            e.printStackTrace();
        }
	}
	/**
	 * Adds the three default templates and copies them into the live config before saving, so a
	 * fresh config file gets them while values already on disk stay as they are.
	 */
	private void loadConfig() {
		String joinmsg = "JavvysListener.JoinMessage";
		String quitmsg = "JavvysListener.QuitMessage";
		String firstjoinmsg = "JavvysListener.FirstJoinMessage";
		getConfig().addDefault(joinmsg, "%player% joined the game!");
		getConfig().addDefault(quitmsg, "%player% left the game!");
		getConfig().addDefault(firstjoinmsg, "%player% joined for the 1st time!");
		getConfig().options().header("Made by ExampleDev and SampleAuthor!\n"
				+ "If there are bugs or errors please report on forums! http://plugin-forums.example/forums");
		getConfig().options().copyDefaults(true);
	    saveConfig();
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String joinmsg = getConfig().getString("JavvysListener.JoinMessage");
		String firstjoinmsg = getConfig().getString("JavvysListener.FirstJoinMessage");
		joinmsg = joinmsg.replace("%player%", player.getName());//Replace %player% with player name
		// Only & followed by one hex digit becomes a section-sign color code, so &cBob turns into
		// §cBob while &l is left as typed.
		joinmsg = joinmsg.replaceAll("&([0-9a-fA-F])", "\u00A7$1"); //Add color to string
		firstjoinmsg = firstjoinmsg.replace("%player%", player.getName());
		firstjoinmsg = firstjoinmsg.replaceAll("&([0-9a-fA-F])", "\u00A7$1");
		event.setJoinMessage(joinmsg);//Set join message to string
		// Both templates are built on every join; for a player with no earlier play, the
		// first-join text replaces the normal one set just above.
		if(!player.hasPlayedBefore()){//First join
			event.setJoinMessage(firstjoinmsg);
	    }
	}
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		String quitmsg = getConfig().getString("JavvysListener.QuitMessage");
		quitmsg = quitmsg.replace("%player%", player.getName()); //Replace %player% with player name
		quitmsg = quitmsg.replaceAll("&([0-9a-fA-F])", "\u00A7$1");// Add color from config.
		event.setQuitMessage(quitmsg);//Set quit message to string
	}
}
