package it.giuseppe.salvi.library.core.info;

import anywheresoftware.b4a.BA;

import java.util.Locale;

@BA.Hide
public class InfoWrapper {
    protected static final String TAG = "LocaleInfo";
    Locale locale;

    public InfoWrapper(String langTag) {     
     // Only a tag with exactly one underscore, such as "en_US", sets the locale; "en" or
     // "zh_Hant_TW" leave it null and every getter below then throws.
     String[] loc=langTag.split("_");
     if (loc.length==2)
      locale=new Locale(loc[0],loc[1]);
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
