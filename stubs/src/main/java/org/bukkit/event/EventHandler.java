/*
 * Stand-in for the Bukkit server API: marks a listener method that receives events of its parameter's type
 * (with ignoreCancelled, only those that are not cancelled yet).
 */
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {

	boolean ignoreCancelled() default false;
}
