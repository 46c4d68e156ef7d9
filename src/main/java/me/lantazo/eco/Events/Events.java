/*
 * Declares an empty class in the events package, with no fields, methods or behavior.
 */
package me.lantazo.eco.Events;

public class Events {

}
