// Stand-in for the AHLocale library: the device's default locale.
package de.amberhome;

import java.util.Locale;

public class AHLocale {
	private Locale locale;

	public void Initialize() {
		locale = Locale.getDefault();
	}

	public String getCountry() {
		return locale.getCountry();
	}
}
