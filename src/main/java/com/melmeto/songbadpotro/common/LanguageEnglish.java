/*
 * Holds the English wording of the same interface keys that LanguageBangla holds in Bengali, each
 * a public static final String, with no methods or state. Both classes declare exactly the same
 * set of names, so code can read a key from either class under the same name. Because every value
 * is a compile-time constant, Java copies it into each reading class, and a changed text appears
 * there only after those classes are rebuilt.
 */
package com.melmeto.songbadpotro.common;

/**
 * Field order here differs from LanguageBangla, with HOME, WHY_MOBILE and RATE in other places.
 * That has no effect, because static fields are read by name.
 */
public class LanguageEnglish {


    /**
     * IS_REQUIRED starts lowercase and has no leading space, so the text before it supplies the
     * gap. For example, "Name " + IS_REQUIRED gives "Name is required".
     */
    public static final String IS_REQUIRED = "is required";
    public static final String MSG_ADD = "Your Information successfully added.";
    /**
     * These five suffixes each start with a space and end with a full stop. For example, "Sports"
     * + MSG_BOOKMARKS_ADDED gives "Sports added Bookmarks.".
     */
    public static final String MSG_DELETE = " Deleted Successfully.";
    public static final String MSG_BOOKMARKS_ADDED = " added Bookmarks.";
    public static final String MSG_BOOKMARKS_REMOVED = " removed from Bookmarks.";
    public static final String MSG_SAVED_FOR_OFFLINE = " Saved for offline browsing.";
    public static final String ERR_DID_NOT_SAVED_FOR_OFFLINE = " did not saved for offline browsing.";



    public static final String LOGO = "Logo";
    public static final String URL = "URL";
    public static final String BOOKMARKS = "Bookmarks";
    public static final String LOCAL_NEWSPAPER = "Local";
    /**
     * The + joins two literals into one constant string, "NationalNewspaper Newspaper", with the
     * space coming from the end of the first literal.
     */
    public static final String BANGLA_NEWSPAPER = "NationalNewspaper "+"Newspaper";
    public static final String ENGLISH_NEWSPAPER = "English";
    public static final String NEWSPAPER = "Newspaper";
    /**
     * BANGLA holds the same word as NATIONAL_NEWSPAPER, and ENGLISH the same as ENGLISH_NEWSPAPER.
     * In LanguageBangla the BANGLA pair differs, so those two keys are not interchangeable there.
     */
    public static final String BANGLA = "National";
    public static final String ENGLISH = "English";


    public static final String STORING = "Information is being storing";
    public static final String ADD_NEWSPAPERS = "Add Newspapers";
    public static final String UPDATE_NEWSPAPERS="Update Newspapers";
    public static final String MY_NEWSPAPERS = "My Newspapers";
    public static final String UPDATE_MY_NEWSPAPERS = "Update My Newspapers";
    public static final String NEWSPAPER_NAME = "Newspaper Name";
    public static final String ENTER_NEWSPAPER_NAME = "Enter Newspaper Name";
    /**
     * SEARCH_NEWSPAPER and SEARCH are separate constants with equal text, as are APP_NAME and
     * TITLE_ACTIVITY_START, so editing one leaves its partner as it was.
     */
    public static final String SEARCH_NEWSPAPER = "Search";
    public static final String UPDATE_TEXT = "Enter your mobile number which you used for adding your newspaper.";
    public static final String SEARCH = "Search";
    public static final String FOR_EXAMPLE = "e.g. http://www.newsportal.example";
    public static final String YOUR_MOBILE = "Your Mobile Number";
    public static final String ENTER_YOUR_MOBILE = "Enter Mobile Number";
    public static final String WHY_MOBILE= "Using this number from any mobile you can access those newspapers added by you. Always use same number.";
    public static final String ADD_TO_BOOKMARKS= "Add to Bookmarks";
    public static final String SAVE_FOR_OFFLINE = "Save for Offline";
    public static final String REFRESH = "Refresh";
    public static final String RATE="If you enjoy using 'Songbad Potro app', please take a moment to rate it. Thanks for your support!";


    public static final String NATIONAL_NEWSPAPER = "National";
    public static final String ONLINE_NEWSPAPER = "Online";

    public static final String APP_NAME= "Songbadpotro";
    public static final String TITLE_ACTIVITY_START= "Songbadpotro";
    public static final String OPEN_DRAWER= "Open navigation drawer";
    public static final String CLOSE_DRAWER= "Close navigation drawer";
    public static final String ACTION_SETTING= "Settings";
    public static final String HOME = "Home";
    public static final String SHARE = "Share";
    /**
     * SHARE_CONTENT ends by referring to a following link, but the constant itself holds no link.
     */
    public static final String SHARE_CONTENT = "I am using 'Songbad Potro' Android App. You are suggested to download this app with the following link to read Bangladeshi and Kolkata Newspapers.";
    public static final String POPULAR= "Popular";


    public static final String ERR_ADD = "Information could not be added.";
    public static final String ERR_MOBILE_NOT_MATCH = "Your mobile number did not found.";
    public static final String ERR_LOAD = "Please wait until page fully load.";
    public static final String ERR_NEWSPAPER_EXIST = "This newspaper already exists.";
    public static final String ERR_FAVOURITE = "No record found at your 'My favourite' section.";
    public static final String ERR_OFFLINE = "No record found at your 'Offline' section.";
    public static final String ERR_BOOKMARK = "No record found at your 'Bookmarks' section.";
    public static final String BACK_TO_NEWSPAPER= "Back to Local Newspaper";
    /**
     * LOGO_SIZE gives the limit in ASCII digits as 200 by 50 pixels, and LanguageBangla states the
     * same numbers in Bengali digits.
     */
    public static final String LOGO_SIZE= "Logo size must be 200 x 50 pixel";

    /**
     * The eleven city names mirror the city keys of LanguageBangla one for one.
     */
    public static final String RAJSHAHI = "Rajshahi";
    public static final String DHAKA = "Dhaka";
    public static final String BARISAL="Barisal";
    public static final String MYMENSINGH = "Mymensingh";
    public static final String KHULNA = "Khulna";
    public static final String SYLHET = "Sylhet";
    public static final String RANGPUR="Rangpur";
    public static final String FARIDPUR="Faridpur";
    public static final String CHITTAGONG="Chittagong";
    public static final String COMILLA="Comilla";
    public static final String KOLKATA="Kolkata";


}
