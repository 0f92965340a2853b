// Stand-in for a Minecraft server and its API.
package org.bukkit.inventory;

public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		// Any size works here; Bukkit requires a multiple of 9.
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		String s = "inventory \"" + name + "\"";
		for(int i = 0; i < items.length; i++) if(items[i] != null) s += " " + i + "=" + items[i].getType();
		return s;
	}

}
