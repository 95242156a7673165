// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			values = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void set(String path, Object value) { values.put(path, value); }

	/**
	 * A missing key gives false here; Bukkit falls back to the bundled defaults.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	public void save() {
		try {
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
