// Stand-in for Bukkit's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's setMessage and isCancelled, and cancellation is a public field.
 */
public class PlayerCommandPreprocessEvent{
	
	private Player player;
	private String message;
	public boolean cancelled;
	
	public PlayerCommandPreprocessEvent(Player player, String message){
		this.player = player;
		this.message = message;
	}
	
	public String getMessage(){
		return message;
	}
	
	public Player getPlayer(){
		return player;
	}
	
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
