package ru.calrevo.passencryptor;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint that must exist even though it registers nothing.
 */
public class Passencryptor implements ModInitializer {

	@Override
	public void onInitialize() {
		// Nothing to do here; all features are client-side.
	}
}
