package com.cyviro.haniworld;

/**
 * Manifest definition
 */
public final class Manifest
{
	/**
	 * Permission definition; C2D_MESSAGE holds the same value as the resources package copy.
	 */
	public static final class permission
	{
		/**
		 * Permission definition for GCM messages
		 */
		public static final String C2D_MESSAGE = "com.cyviro.haniworld.permission.C2D_MESSAGE";
	}
}
