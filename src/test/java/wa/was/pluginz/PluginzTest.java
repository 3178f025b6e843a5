/*
 * Each case sends one command, with any granted permissions, through the stub server, then checks
 * the player's messages and whether the command was cancelled.
 */
package wa.was.pluginz;

import static org.bukkit.plugin.java.JavaPlugin.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PluginzTest{
	
	@Test
	public void replacesPluginList() throws Exception{
		// Upper-case /PL with an argument still gets the plugin listing.
		assertEquals("Plugins (3): \u00a7aEconomy\u00a7r, \u00a7aHomes\u00a7r, \u00a77Chat\u00a7r\ncancelled", start("/PL all"));
		assertEquals("runs /pl", start("/pl", "pluginz.allow.pl"));
	}
	
	@Test
	public void refusesBlockedCommands() throws Exception{
		assertEquals("\u00a7cNo permission.\ncancelled", start("/ver"));
		assertEquals("runs /ver", start("/ver", "op"));
		assertEquals("runs /spawn", start("/spawn"));
	}
}
