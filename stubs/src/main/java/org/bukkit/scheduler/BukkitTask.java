/* Stand-in for the Bukkit server API: a task that the scheduler holds. */
package org.bukkit.scheduler;

public interface BukkitTask {
}
