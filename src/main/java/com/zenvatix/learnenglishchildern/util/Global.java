package com.zenvatix.learnenglishchildern.util;

public class Global {

    /**
     * Arabic's name as an Arabic locale shows it, compared with Locale.getDisplayLanguage().
     */
    public static String arabicLanguage = "العربية";
}
