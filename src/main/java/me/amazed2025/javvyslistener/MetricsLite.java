/*
 * Posts the plugin's toString text once to the metrics.url system property, default localhost port
 * 8080, unless metrics.opt-out is set true.
 */
package me.amazed2025.javvyslistener;

import java.io.IOException;
import java.net.*;

public class MetricsLite {
	private final JavvysListener plugin;
	public MetricsLite(JavvysListener plugin) {
		this.plugin = plugin;
	}
	public void start() throws IOException {
		if (!Boolean.getBoolean("metrics.opt-out")) {
			URLConnection connection = new URL(System.getProperty("metrics.url", "http://localhost:8080/")).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(plugin.toString().getBytes());
			// Opening the input is what sends the request.
			connection.getInputStream().close();
		}
	}
}
