// Stand-in for Bukkit's API and server.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	
	private Map<?, ?> config;
	private Listener listener;
	
	public abstract void onEnable();
	
	/**
	 * Only loads the bundled config.yml into memory, while Bukkit writes it to the data folder
	 * when absent.
	 */
	public void saveDefaultConfig(){
		config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	}
	
	public JavaPlugin getConfig(){
		return this;
	}
	
	private Object get(String path, Object def){
		Object node = config;
		for (String key : path.split("\\.")){
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node == null ? def : node;
	}
	
	public boolean isSet(String path){
		return get(path, null) != null;
	}
	
	public List<String> getStringList(String path){
		return (List<String>) get(path, Arrays.asList());
	}
	
	public String getString(String path){
		return getString(path, null);
	}
	
	public String getString(String path, String def){
		return (String) get(path, def);
	}
	
	public JavaPlugin getServer(){
		return this;
	}
	
	public JavaPlugin getPluginManager(){
		return this;
	}
	
	/**
	 * Keeps only the last listener, unlike Bukkit, which registers every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		this.listener = listener;
	}
	
	public static String start(String... args) throws Exception{
		Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Player player = new Player();
		player.permissions = Arrays.asList(args).subList(1, args.length);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, args[0]);
		// Calls every handler method, ignoring priority.
		for (Method method : plugin.listener.getClass().getMethods()){
			if (method.isAnnotationPresent(EventHandler.class)){
				method.invoke(plugin.listener, event);
			}
		}
		return player.messages + (event.cancelled ? "cancelled" : "runs " + args[0]);
	}
	
	public static void main(String[] args) throws Exception{
		System.out.println(start(args));
	}
}
