/*
 * Holds the shared message prefix, which Main.onEnable assigns at startup.
 */
package org.belvavik.plugin.strafemanager.me.main;

public class Data 
{
	public static String PREFIX;
}
