/*
 * Handles /cs disable <player>. It finds the named online player and removes them from the shared
 * spy list, replying with configured messages for a missing argument, an unknown or offline
 * player, or a player who is not spying.
 */
package me.galsavo.commandspy.commands.subcommands;

import me.galsavo.commandspy.CommandSpy;
import me.galsavo.commandspy.commands.SubCommand;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Disable extends SubCommand{

	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);
	private final FileConfiguration config = main.getConfig();
	
	public Disable() {
		super("disable:d", "commandspy.disable");
	}

	@Override
	public void onCommand(Player player, String[] args) {
		// args[0] is the subcommand name itself, so a length of 1 means no player name was given.
		if(args.length <= 1) {
			player.sendMessage(colorize(config.getString("messages.usage").replace("%usage%", "/cs disable <player>")));
			return;
		}
		
		System.out.println(args.length);
		Player target = Bukkit.getPlayer(args[1]);
		
		if(target == null || !target.isOnline()) {
			player.sendMessage(colorize(config.getString("messages.playerNotFound").replace("%player%", args[1])));
			return;
		}
		
		// %player% is filled with the name as typed, not with the resolved player's name.
		if(!main.getSpiers().contains(target)) {
			player.sendMessage(colorize(config.getString("messages.alreadyDisabled").replace("%player%", args[1])));
			return;
		}
		
		main.getSpiers().remove(target);
		player.sendMessage(colorize(config.getString("messages.disabled")));
	}
	
	private String colorize(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

}
