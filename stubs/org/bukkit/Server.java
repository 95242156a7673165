// Stand-in for a Bukkit server: it enables the plug-in that plugin.yml names and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Command> commands = new HashMap<>();

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.enable(this, new File(pluginsFolder, (String) description.get("name")));
	}

	public Command getCommand(String name) { return commands.get(name); }

	// "op /command args" runs a command as an op, "player /command args" as a player without permissions.
	public String run(String line) {
		String[] words = line.trim().split(" ");
		Player player = new Player(words[0].equals("op"));
		String label = words[1].substring(1);
		commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
		return player.messages.toString();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			System.out.println(server.run(console.nextLine()));
		}
	}

}
