// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor{
	GREEN, GRAY, RESET;
	
	@Override
	public String toString(){
		return "\u00a7" + "a7r".charAt(ordinal());
	}
	
	public static String translateAlternateColorCodes(char altColorChar, String text){
		// Unlike Bukkit, which lowercases the code letter, this leaves its case unchanged.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
