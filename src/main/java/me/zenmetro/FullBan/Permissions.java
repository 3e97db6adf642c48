/*
 * Holds the permission node that gates players' use of the ban command.
 */
package me.zenmetro.FullBan;

import org.bukkit.permissions.Permission;

public class Permissions {
    public Permission ban = new Permission("FullBan.ban");
}
