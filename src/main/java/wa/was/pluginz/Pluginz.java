/*
 * On enable, saves the default config, then registers a PreCommand listener constructed with this
 * plugin.
 */
package wa.was.pluginz;

import org.bukkit.plugin.java.JavaPlugin;

import wa.was.pluginz.cmds.PreCommand;

public class Pluginz extends JavaPlugin{
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PreCommand(this), this);
	}
}
