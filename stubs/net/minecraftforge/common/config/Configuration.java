// Stand-in for Forge's Configuration: a real file of "Category.Name=value" lines. Values already in the file are
// read, ints are kept within their range, and save writes every key, missing ones with their defaults.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, String> comments = new LinkedHashMap<>();

    public Configuration(File file, boolean caseSensitiveCustomCategories) {
        this.file = file;
        if (!file.isFile()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    private String get(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        // Kept as given; Forge appends the range or default to getInt and getBoolean comments.
        comments.put(key, comment);
        if (!values.containsKey(key)) {
            values.put(key, defaultValue);
        }
        return values.get(key);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey) {
        int value;
        try {
            value = Integer.parseInt(get(name, category, Integer.toString(defaultValue), comment));
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        value = Math.max(minValue, Math.min(maxValue, value));
        // Writes the clamped value back, so save stores it; Forge leaves the file value and only
        // clamps what it returns.
        values.put(category + "." + name, Integer.toString(value));
        return value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        String value = get(name, category, Boolean.toString(defaultValue), comment);
        if (!value.equals("true") && !value.equals("false")) {
            values.put(category + "." + name, Boolean.toString(defaultValue));
            return defaultValue;
        }
        return Boolean.parseBoolean(value);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return getBoolean(name, category, defaultValue, comment, null);
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (comments.containsKey(entry.getKey())) {
                lines.add("# " + comments.get(entry.getKey()));
            }
            // Flat Category.Name=value lines; Forge writes category blocks in braces with typed
            // keys such as I: and B:.
            lines.add(entry.getKey() + "=" + entry.getValue());
        }
        try {
            if (file.getParentFile() != null) {
                Files.createDirectories(file.getParentFile().toPath());
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
