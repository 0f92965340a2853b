// Stand-in for a Minecraft server and its API.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
}
