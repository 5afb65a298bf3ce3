package com.talvarex.cricket65;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part: Android's getIdentifier takes a name written "@type/entry", as the app's flag
 * lookups write it; Robolectric's port of it doesn't skip the '@', so this does.
 */
@Implements(Resources.class)
public class ShadowResourceNames extends ShadowResources {

	@RealObject
	Resources resources;

	@Implementation
	protected int getIdentifier(String name, String defType, String defPackage) {
		return reflector(ResourcesReflector.class, resources).getIdentifier(
				name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
	}

	@ForType(Resources.class)
	interface ResourcesReflector {
		@Direct
		int getIdentifier(String name, String defType, String defPackage);
	}
}
