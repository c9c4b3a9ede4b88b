// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

/**
 * Bukkit's Player reaches CommandSender through HumanEntity and Entity; this stub extends it
 * directly.
 */
public interface Player extends CommandSender {
    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);
}
