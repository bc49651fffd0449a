package com.elrator.NoDrop;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class NoDropEvents implements Listener {

    private final NoDrop PLUGIN;
    private Player player;
    private ItemStack[] inventory;
    private int countOnDeath;
    private PlayerInventory replacement;

    private HashMap<String, ItemStack[]> inventorys = new HashMap<>();

    public NoDropEvents(NoDrop instance) {
        PLUGIN = instance;
    }

    //If the player has nd.keepitems or op, then save their inventory before they die
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        player = event.getEntity().getPlayer();

        //If allow item drop is false clear the drops
        if (!PLUGIN.getItemSetting()){
            event.getDrops().clear();
        } else {
            if (player.hasPermission("nd.keepitems") || player.isOp()) {
                //If player is OP or has the permission store cloned drops in hashmap under player name, then clear the on screen drop
                inventorys.put(player.getName(), event.getDrops().toArray(new ItemStack[0]).clone());
                event.getDrops().clear();
            }
        }
         // The XP setting governs experience: when it is false, no experience drops and the
         // level is reset for everyone, whatever their permissions.
         if (!PLUGIN.getXpSetting()){
             event.setDroppedExp(0);
             event.setKeepLevel(false);
         } else {
             // Keeping the level requires zero dropped experience, otherwise the experience would
             // exist twice.
             if (player.hasPermission("nd.keepxp") || player.isOp()) {
                 event.setDroppedExp(0);
                 event.setKeepLevel(true);
             }
         }
    }


    //restore the players items
    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();

        //if has permission, or is op reset items from hashmap
        if (player.hasPermission("nd.keepitems") || player.isOp()) {
            // Looked up by player name, the same key the death handler stores under.
            ItemStack[] drops = inventorys.get(player.getName());
            // A null result means nothing was saved at death, so the inventory is left unchanged.
            if (drops == null) {
                return;
            }
            for (ItemStack is : drops) {
                player.getInventory().addItem(is);
            }

        }
    }

}
