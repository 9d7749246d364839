package it.giuseppe.salvi.library.core.info;

import anywheresoftware.b4a.BA;

import java.util.Locale;

@BA.Hide
public class InfoWrapper {
    protected static final String TAG = "LocaleInfo";
    Locale locale;

    public InfoWrapper(String langTag) {     
     // The parts of the tag are joined by underscores: "en", "en_US" and "zh_Hant_TW" each give
     // their locale.
     locale=Locale.forLanguageTag(langTag.replace('_','-'));
    }
    
    public String getLanguage() {
      return locale.getDisplayLanguage(locale);
    }
    
    public String getLanguageCountry() {
      return String.format("%s (%s)",
       locale.getDisplayLanguage(locale),locale.getDisplayCountry(locale));
    }
    
    public String getLanguageTag() {
      return String.format("%s_%s",
       locale.getLanguage(),locale.getCountry());    
    }
    
    public Locale getLocale() {
      return locale;
    }

}
