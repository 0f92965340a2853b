// Stand-in for a Minecraft server and its API.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}

}
