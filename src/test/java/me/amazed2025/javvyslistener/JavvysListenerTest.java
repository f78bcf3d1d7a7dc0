/*
 * Drives the plugin through the stub console with scripted lines, checking printed messages, the
 * saved config and the metrics body caught by a local HTTP server. Both tests use one config file
 * in the working directory.
 */
package me.amazed2025.javvyslistener;

import static org.junit.Assert.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class JavvysListenerTest {
	Path config = Path.of("plugins/JavvysListener/config.yml");
	String stats;
	/**
	 * Swaps standard input and output, never restoring them, and runs the console, which reads
	 * each line as a name then a command; returns what was printed.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setOut(new PrintStream(said));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(null);
		return said.toString();
	}
	@Test
	public void messagesJlAndStats() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/", exchange -> {
			stats = new String(exchange.getRequestBody().readAllBytes());
			exchange.sendResponseHeaders(204, -1);
		});
		server.start();
		System.setProperty("metrics.url", "http://localhost:" + server.getAddress().getPort());
		run("");
		Files.writeString(config, "JavvysListener.QuitMessage: '&c%player% &lleft'");
		assertEquals("Bob joined for the 1st time!\nBob joined the game!\n\u00A7cBob &lleft\n/jl help\n/jl help\n/jl reload - reloads config\nYou don't have permission\n", run("Bob join\nBob join\nBob quit\nBob jl\nconsole jl help\nBob jl reload"));
		assertTrue(Files.readString(config).startsWith("# Made by"));
		assertEquals("JavvysListener v1.0", stats);
	}
	@Test
	public void reloadKeepsEditedFile() throws Exception {
		Files.deleteIfExists(config);
		JavvysListener plugin = new JavvysListener();
		plugin.onEnable();
		Files.writeString(config, Files.readString(config).replace("left the game", "is gone"));
		plugin.getCommand("jl").execute(permission -> true, "jl", new String[] {"reload"});
		// run builds a fresh plugin that reads the file again, so this passes only if the reload
		// kept the edit.
		assertEquals("Bob is gone!\n", run("Bob quit"));
	}
}
