/*
 * Handles /cs enable <player>. It finds the named online player and adds them to the shared spy
 * list, so the command listener starts sending them other players' commands.
 */
package me.galsavo.commandspy.commands.subcommands;

import me.galsavo.commandspy.CommandSpy;
import me.galsavo.commandspy.commands.SubCommand;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Enable extends SubCommand{

	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);
	private final FileConfiguration config = main.getConfig();
	
	public Enable() {
		super("enable:e", "commandspy.enable");
	}

	@Override
	public void onCommand(Player player, String[] args) {
		// A length of 1 means only the subcommand name was typed, so the usage text is sent with
		// %usage% replaced.
		if(args.length <= 1) {
			player.sendMessage(colorize(config.getString("messages.usage").replace("%usage%", "/cs enable <player>")));
			return;
		}
				
		Player target = Bukkit.getPlayer(args[1]);
		
		if(target == null || !target.isOnline()) {
			player.sendMessage(colorize(config.getString("messages.playerNotFound").replace("%player%", args[1])));
			return;
		}
		
		// The contains check keeps the target from being added a second time, which would make
		// each report reach them twice.
		if(main.getSpiers().contains(target)) {
			player.sendMessage(colorize(config.getString("messages.alreadyEnabled").replace("%player%", args[1])));
			return;
		}
		
		main.getSpiers().add(target);
		player.sendMessage(colorize(config.getString("messages.enabled")));
	}
	
	private String colorize(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
}
