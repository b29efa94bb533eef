// Stand-in for the Bukkit server, and the start.
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {
	private Listener listener;

	public JavaPluginLoader getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPluginLoader.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.loader = new JavaPluginLoader();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				PlayerJoinEvent event = new PlayerJoinEvent(new Player() {
					public boolean hasPermission(String permission) {
						return Arrays.asList(words).subList(2, words.length).contains(permission);
					}

					public String getDisplayName() {
						return words[1];
					}
				});
				// Calls every @EventHandler method whatever its event type, unlike Bukkit, which
				// dispatches by event class.
				for (Method method : plugin.loader.listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(plugin.loader.listener, event);
					}
				}
				System.out.println(event.getJoinMessage());
			} else if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				// Any slash line reaches onCommand, even a command not declared in plugin.yml,
				// unlike Bukkit.
				plugin.onCommand(System.out::println, () -> label, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
