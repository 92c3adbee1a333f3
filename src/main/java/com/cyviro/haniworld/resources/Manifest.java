package com.cyviro.haniworld.resources;

/**
 * Manifest definition
 */
public final class Manifest
{
	/**
	 * Permission definition
	 */
	public static final class permission
	{
		/**
		 * Permission definition for GCM messages
		 */
		public static final String C2D_MESSAGE = "com.cyviro.haniworld.permission.C2D_MESSAGE";
	}

}
