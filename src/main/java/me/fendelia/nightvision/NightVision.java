/*
 * Bukkit plugin that lets players toggle night vision with the nightvision command, sending chat
 * messages read from the config with & colour codes translated. A single counter shared by every
 * player counts permitted uses: the first applies the effect, and the second removes it and resets
 * the counter to zero.
 */
package me.fendelia.nightvision;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class NightVision extends JavaPlugin {

    // Toggle state: 1 applies the effect, 2 removes it and resets
    int counter = 0;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml to the data folder if none exists, so the Messages keys
        // read in onCommand are present.
        saveDefaultConfig();
    }
    @Override
    public void onDisable() {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("nightvision")) {
                if (!sender.isOp() && !sender.hasPermission("nightvision.use")) {
                    sender.sendMessage(format(getConfig().getString("Messages.No Permission")));
                }
                // Players without nightvision.use get the no-permission message and the command
                // fails; otherwise the shared counter advances.
                if (!sender.hasPermission("nightvision.use")) {
                    sender.sendMessage(format(getConfig().getString("Messages.No Permission")));
                    return false;
                } else {
                    counter++;
                }

            }
            if (counter == 1) {
                // Duration is in ticks: 10000000 ticks at 20 per second is about 139 hours.
                // Amplifier 1 means level II.
                p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 10000000, 1));
                sender.sendMessage(format(getConfig().getString("Messages.Enable Effect")));
            }

            if (counter == 2) {
                p.removePotionEffect(PotionEffectType.NIGHT_VISION);
                sender.sendMessage(format(getConfig().getString("Messages.Disable Effect")));
                // Resetting to zero makes the next permitted use count as 1 again, so uses
                // alternate between on and off.
                counter = 0;
            }
            return true;
        } else {
            sender.sendMessage("Command cannot be run from console");
            return false;
        }
    }


    public static String format(String format) {
        // Converts & codes to Minecraft colour codes, so "&aOn" shows as green "On".
        return ChatColor.translateAlternateColorCodes('&', format);
    }

}
