/*
 * Relays every player command to each player in the spy list using the messages.format template.
 * It also drops players from that list when they quit.
 */
package me.galsavo.commandspy.events;

import me.galsavo.commandspy.CommandSpy;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CommandPreProcess implements Listener{
	
	private final CommandSpy main = CommandSpy.getPlugin(CommandSpy.class);
	private final FileConfiguration config = main.getConfig();

	@EventHandler
	public void onCommandPreprocess(PlayerCommandPreprocessEvent e) {
		
		if(main.getSpiers().isEmpty()) return;
		// The text is lowercased and its first character, the slash, is removed, so "/Msg Bob hi"
		// becomes "msg bob hi". The blacklist is compared with this whole string, arguments
		// included.
		String command = e.getMessage().toLowerCase().substring(1);
		
		if(config.getStringList("settings.blacklistedCommands").contains(command)) return;
		
		main.getSpiers().forEach(p -> p.sendMessage(
				ChatColor.translateAlternateColorCodes('&', config.getString("messages.format")
						.replace("%command%", command).replace("%player%", e.getPlayer().getName())
				)));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Removing quitters keeps offline players out of the list that reports are sent to.
		if(!main.getSpiers().isEmpty() && main.getSpiers().contains(e.getPlayer())) main.getSpiers().remove(e.getPlayer());
	}

}
