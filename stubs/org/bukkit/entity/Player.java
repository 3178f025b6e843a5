// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.util.List;

public class Player{
	
	public List<String> permissions;
	public String messages = "";
	
	public boolean isOp(){
		// Op here means an "op" entry among the permissions, not Bukkit's operator status.
		return permissions.contains("op");
	}
	
	public boolean hasPermission(String permission){
		return isOp() || permissions.contains(permission);
	}
	
	public void sendMessage(String message){
		messages += message + "\n";
	}
}
