// Stand-in for the Bukkit API; main stands in for a server.
package org.bukkit.plugin.java;

import java.lang.reflect.Proxy;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Map<String, Map<String, String>> config;

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public void saveDefaultConfig() {
        // Only loads the bundled config.yml into memory; Bukkit also writes it to the data folder.
        config = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
    }

    public JavaPlugin getConfig() {
        return this;
    }

    public String getString(String path) {
        String[] keys = path.split("\\.");
        // Handles only two-level keys and throws on a missing section, where Bukkit returns null.
        return config.get(keys[0]).get(keys[1]);
    }

    public static void main(String[] ops) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            String command = in.next();
            var type = name.equals("console") ? CommandSender.class : Player.class;
            CommandSender sender = (CommandSender) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
                if (method.getName().matches("isOp|hasPermission")) {
                    return List.of(ops).contains(name);
                }
                System.out.println(name + " " + method.getName() + " " + args[0]);
                return true;
            });
            plugin.onCommand(sender, () -> command, command, new String[0]);
        }
        plugin.onDisable();
    }
}
