// Bukkit server stand-in: enables the plug-in of plugin.yml, runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File pluginsFolder) throws Exception {
		Map<String, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.enable(this, new File(pluginsFolder, (String) description.get("name")));
	}

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * The plugin argument is ignored here, while Bukkit ties each registered handler to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public String run(String line) {
		String[] words = line.split(" ");
		Player player = new Player(words[0].equals("op"));
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			return player.messages.toString();
		}
		Event event = words[0].equals("explode") ? new EntityExplodeEvent(EntityType.valueOf(words[1]))
				: words[1].equals("place") ? new BlockPlaceEvent(player, new ItemStack(Material.valueOf(words[2])))
				: new CraftItemEvent(player, new ItemStack(Material.valueOf(words[2])));
		for (Listener listener : listeners) {
			for (var method : listener.getClass().getMethods()) {
				// Handlers run in registration order, with no EventPriority ordering as in Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return event.isCancelled() ? "cancelled" : "allowed";
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			System.out.println(server.run(console.nextLine()));
		}
	}

}
