// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Only GREEN exists here, unlike Bukkit's full color set.
	 */
	GREEN;

	public String toString() {
		return "\u00a7a";
	}

	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(Pattern.quote("" + code) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
