/*
 * Checks under Robolectric that the app's manifest and merged resources load as declared. It
 * covers a signature-level permission the app both defines and requests, its label and drawables,
 * a meta-data integer matching a resource, resource ids resolving back to names, and two themes'
 * window flags.
 */
package com.cyviro.haniworld;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's manifest and resources as Android loads them
 */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private final PackageManager packages = app.getPackageManager();

	@Test
	public void declaresAndRequestsGcmPermission() throws Exception
	{
		String name = Manifest.permission.C2D_MESSAGE;
		// Both generated Manifest classes must carry the same string, so the name is identical
		// from either package.
		assertEquals(name, com.cyviro.haniworld.resources.Manifest.permission.C2D_MESSAGE);
		// Compared exactly, so any extra protection flag bits fail the check.
		assertEquals(android.content.pm.PermissionInfo.PROTECTION_SIGNATURE, packages.getPermissionInfo(name, 0).protectionLevel);
		// Defining the permission is not enough; the app must also request it.
		assertTrue(Arrays.asList(packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(name));
	}

	@Test
	public void labelIconAndBanner()
	{
		var info = app.getApplicationInfo();
		assertEquals("Haniworld", packages.getApplicationLabel(info).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertNotNull(app.getDrawable(info.icon));
		assertNotNull(app.getDrawable(info.banner));
	}

	@Test
	public void playServicesVersion() throws Exception
	{
		// Without GET_META_DATA, metaData is null and getInt throws.
		var info = packages.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void everyIdNamesItsResource() throws Exception
	{
		// Library resources are merged into the app, so every id resolves under its package; e.g.
		// drawable.app_icon must name com.cyviro.haniworld:drawable/app_icon.
		for (Class<?> r : new Class<?>[] { R.class, com.cyviro.haniworld.resources.R.class, com.zenbevio.purchasing.R.class })
		{
			for (Class<?> type : r.getClasses())
			{
				for (var id : type.getFields())
				{
					assertEquals("com.cyviro.haniworld:" + type.getSimpleName() + "/" + id.getName(), app.getResources().getResourceName(id.getInt(null)));
				}
			}
		}
	}

	@Test
	public void themesAreFullScreenWithNoTitle()
	{
		for (int style : new int[] { R.style.VrActivityTheme, R.style.UnityThemeSelector })
		{
			var theme = app.getResources().newTheme();
			theme.applyStyle(style, true);
			var window = theme.obtainStyledAttributes(new int[] { android.R.attr.windowNoTitle, android.R.attr.windowFullscreen });
			// Missing attributes default to false, so the test fails.
			assertTrue(window.getBoolean(0, false) && window.getBoolean(1, false));
		}
	}
}
