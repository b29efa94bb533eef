/*
 * Replaces the server's join broadcast with a rank-specific message chosen by permission, using
 * templates read from the plugin configuration. Enabling registers the join listener and makes
 * sure a config file with the default templates exists. The jmr command rereads that file, so
 * edited templates apply to later joins without a restart, since each join reads its template from
 * the currently loaded configuration.
 */
package mr.lostkingdom;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
	getLogger().log(Level.INFO, "Hi!");
	getServer().getPluginManager().registerEvents(this, this);
	// Fills keys missing from the loaded config with the bundled defaults, and the next call
	// writes the bundled config.yml only when no file exists yet, so edits to the file survive
	// restarts.
	getConfig().options().copyDefaults(true);
	saveDefaultConfig();                       

	}
	
	@Override
	public void onDisable() {
	getLogger().log(Level.INFO, "BB");
	getServer().getPluginManager().registerEvents(this, this);
	

	}
	
	/**
	 * Only jmr is handled; returning false for any other command lets the server show that
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("jmr")) {
			// Rereads config.yml from disk, so templates changed in the file take effect on the
			// next join.
			this.reloadConfig(); 
			sender.sendMessage(ChatColor.GREEN + "Config reloaded!");
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void onJoinPlayer(PlayerJoinEvent event) {
		Player player = event.getPlayer();
	    // The checks run in rank order and each match overwrites the previous message, so the last
	    // granted permission wins; a player with donater1.join and mod.join gets the MOD template.
	    // With user.join and no rank permission, the message is null and no join line is shown.
	    if(player.hasPermission("user.join")) {
	      event.setJoinMessage(null);
	    }
	    if(player.hasPermission("donater1.join")) {
	      // Each template key must exist in the config because its text is used directly; & codes
	      // become colors and %player% becomes the display name, so "&a%player% joined" shows the
	      // name in green.
	      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Donater1").replace("%player%", player.getDisplayName())));
	    }
	    if(player.hasPermission("donater2.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Donater2").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("donater3.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Donater3").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("donater4.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Donater4").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("donater5.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Donater5").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("yt.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("YT").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("builder.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Builder").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("helper.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Helper").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("mod.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("MOD").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("srmod.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("SRMOD").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("admin.join")) {
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Admin").replace("%player%", player.getDisplayName())));
		    }
	    if(player.hasPermission("owner.join")) {
		      // Checked last, so owner.join outranks every other rank permission.
		      event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Owner").replace("%player%", player.getDisplayName())));
		    }
	
	}

}
