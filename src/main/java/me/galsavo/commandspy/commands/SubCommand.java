/*
 * Base for subcommands: each keeps its name aliases and permission, and subclasses do the work in
 * onCommand.
 */
package me.galsavo.commandspy.commands;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * A /cs subcommand, its names given as "enable:e", and its permission.
 */
public abstract class SubCommand {

	protected Player player;
	private final List<String> names;
	private final String permission;

	public SubCommand(String names, String permission) {
		// For example "enable:e" gives [enable, e]; the list is fixed-size, so names cannot be
		// added later.
		this.names = Arrays.asList(names.split(":"));
		this.permission = permission;
	}

	public List<String> getNames() {
		return names;
	}

	public String getPermission() {
		return permission;
	}

	public abstract void onCommand(Player player, String[] args);

}
