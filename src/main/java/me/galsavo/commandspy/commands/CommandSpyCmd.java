/*
 * Executor for /commandspy. It rejects non-players and players without commandspy.use, then tries
 * to pass the first argument to a matching subcommand, and otherwise opens the spy GUI.
 */
package me.galsavo.commandspy.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.galsavo.commandspy.CommandSpy;
import me.galsavo.commandspy.SpyGui;
import me.galsavo.commandspy.commands.subcommands.Disable;
import me.galsavo.commandspy.commands.subcommands.Enable;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CommandSpyCmd implements CommandExecutor{
	
	/**
	 * Built during onEnable after the config has been loaded, so the config field below holds the
	 * loaded configuration.
	 */
	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);
	private final FileConfiguration config = main.getConfig();
	
	private final List<SubCommand> subCommands = new ArrayList<>();
	
	public CommandSpyCmd() {
		subCommands.addAll(Arrays.asList(new Enable(), new Disable()));
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(colorize(config.getString("messages.playersOnly")));
			return false;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("commandspy.use")) {
			player.sendMessage(colorize(config.getString("messages.noPerms")));
			return false;
		}
		
		// The first argument is lowercased before the lookup, so "/cs ENABLE x" matches the same
		// entry as "/cs enable x". The first subcommand whose names contain it handles the
		// command, and unmatched arguments fall through to the GUI.
		if(args.length >= 1) {
			for(SubCommand subCommand : subCommands) {
				if(!subCommand.getNames().contains(args[0].toLowerCase())) continue;
				
				// Either the subcommand's own permission or the commandspy.* node is enough;
				// commandspy.use has already been required above.
				if(!player.hasPermission(subCommand.getPermission()) && !player.hasPermission("commandspy.*")) {
					player.sendMessage(colorize(config.getString("messages.noPerms")));
					return false;
				}
				
				// The player field is set on the shared subcommand instance before each run.
				subCommand.player = player;
				subCommand.onCommand(player, args);
				return true;
			}
			
		}
		
		// When the player types /cs and doesn't want to use any subcommand
		new SpyGui(player);
		return true;
	}
	
	/**
	 * Turns '&' codes into colour codes, so "&cNo" becomes a red "No".
	 */
	private String colorize(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

}
