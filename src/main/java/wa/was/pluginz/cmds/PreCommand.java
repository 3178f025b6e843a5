/*
 * Intercepts player commands before they run: configured plugin-listing commands get a colored
 * plugin list from config instead, and other configured commands get a no-permission message. The
 * constructor fills two static lists from config with each entry prefixed by a slash. The listener
 * compares the lowercased first word of each message against them. Because the lists are static,
 * building another instance replaces them for every instance.
 */
package wa.was.pluginz.cmds;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PreCommand implements Listener{
	
	private JavaPlugin plugin;
	public static ArrayList<String> cmdTags;
	public static ArrayList<String> plugTags;
	
	public PreCommand(JavaPlugin plug){
		this.plugin = plug;
		cmdTags = new ArrayList<String>();
		plugTags = new ArrayList<String>();
		if (this.plugin.getConfig().isSet("blocked-commands")){
			if (this.plugin.getConfig().getStringList("blocked-commands").size() > 0){
				for (String cmd : this.plugin.getConfig().getStringList("blocked-commands")){
					cmdTags.add("/"+cmd);
				}
			}
		}
		if (this.plugin.getConfig().isSet("plugin-commands")){
			if (this.plugin.getConfig().getStringList("plugin-commands").size() > 0){
				for (String cmd : this.plugin.getConfig().getStringList("plugin-commands")){
					plugTags.add("/"+cmd);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPreCommands(PlayerCommandPreprocessEvent e){
		String[] args = e.getMessage().split(" ");
		Player player = e.getPlayer();
		// Filtering applies unless the player is both op and holds pluginz.allow, so an op without
		// that node is still filtered.
		if (!player.isOp() || !player.hasPermission("pluginz.allow")){
			// A per-command node bypasses the filter, e.g. "/pl" is allowed by "pluginz.allow.pl".
			if (plugTags.contains(args[0].toLowerCase()) && !player.hasPermission("pluginz.allow."+args[0].substring(1, args[0].length()).toLowerCase())){
				e.setCancelled(true);
				List<String> pluginz =  plugin.getConfig().getStringList("pluginz");
				int totalPluginz = pluginz.size();
				StringBuilder response = new StringBuilder();
				// The count includes dashed entries, so ["A", "-B"] gives "(2)".
				response.append(plugin.getConfig().getString("local.plugin-prefix", "Plugins")+" ("+totalPluginz + "): ");
				for (int i = 0; i < pluginz.size(); i++){
					String entry = pluginz.get(i);
					// A leading "-" shows the entry in gray without the dash, e.g. "-B" becomes
					// gray "B".
					if (entry.substring(0, 1).equals("-")){
						response.append(ChatColor.GRAY +entry.substring(1, entry.length())+ChatColor.RESET);
					} else {
						response.append(ChatColor.GREEN +entry+ChatColor.RESET);
					}
					if (i + 1 == pluginz.size()){
						//don't add comma.
					} else {
						response.append(", ");
					}
				}
				player.sendMessage(response.toString());
				return;
			} else if (cmdTags.contains(args[0].toLowerCase()) && !player.hasPermission("pluginz.allow."+args[0].substring(1, args[0].length()).toLowerCase())){
				e.setCancelled(true);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("local.no-permission")));
			}
		}
	}
}
