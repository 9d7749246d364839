package it.giuseppe.salvi.library.core.info;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A tag gives its locale whether it has a language only, a country, or a script too. */
public class InfoWrapperTest {
	@Test
	public void tagsGiveTheirLanguage() {
		// Each name is written in the locale's own language.
		assertEquals("italiano (Italia)", new InfoWrapper("it_IT").getLanguageCountry());
		assertEquals("English", new InfoWrapper("en").getLanguage());
		// A script subtag doesn't change the language name.
		assertEquals("中文", new InfoWrapper("zh_Hant_TW").getLanguage());
		assertEquals("TW", new InfoWrapper("zh_Hant_TW").getLocale().getCountry());
	}
}
