/*
 * Holds fixed lists of news outlets grouped by region or kind, each group stored as three parallel
 * String arrays: display names, logo keys and web addresses. Position is what ties a group
 * together, so entry i is read by taking index i from each of its three arrays; nothing else
 * records the pairing, and no code in the class checks it. Every field is an instance field with
 * an inline initializer, so each new MyArrays allocates its own arrays, and each getter hands out
 * that very array rather than a copy. A one-entry pair, textArray and logoArray, has the same
 * name-and-logo shape.
 */
package com.melmeto.songbadpotro.common;

/**
 * There is no explicit constructor, so the implicit no-argument one runs the field initializers in
 * declaration order. There is no setter either, which leaves the references returned by the
 * getters as the only way the stored arrays can change after construction.
 */
public class MyArrays {
    /**
     * Display names of the English-language group. Index i here, in englishNewspaperLogoArray and
     * in englishNewspaperUrlArray describes one outlet, and all three hold 19 entries, so valid
     * indices run from 0 to 18. Inserting or removing a name means doing the same at the same
     * position in both sibling arrays; otherwise every later name pairs with its neighbour's logo
     * and address.
     */
    private String[] englishNewspaperNameArray =
            new String[]{ "Daily Star", "Independent", "Observer", "New Nation", "New Age",
                    "Daily Sun", "Financial Express", "News Today", "Holiday", "Bangladesh Today",
                    "Bangladesh News", "Asian Age", "BD News24", "Prothom alo", "Click Ittefaq",
                    "News From Bangladesh", "Good Morning", "Energy", "Vnews News"};
    /**
     * Logo keys, not images: each is a short identifier of lowercase letters, digits and
     * underscores, with no spaces or dots. No code here derives a key from its display name, so
     * each key is written out by hand and must stay at the same index as its name.
     */
    private String[] englishNewspaperLogoArray =
            new String[]{"dailystar", "independent", "observerbd", "thedailynewnation", "newagebd",
                    "dailysun", "financialexpress", "newstoday", "holiday", "bangladeshtoday",
                    "independent_bangladesh", "asianage", "bdnews_english", "prothom_alo_english",
                    "clickittefaq", "newsfrombangladesh", "thegoodmorning", "energybangla",
                    "vnewsbd"};
    /**
     * English addresses, each a bare scheme and host with no path and no trailing slash, in the
     * same order as the names above.
     */
    private String[] englishNewspaperUrlArray =
            new String[]{ "http://www.thedailystar.net", "http://www.theindependentbd.com",
                    "http://www.observerbd.com", "http://www.thedailynewnation.com",
                    "http://www.newagebd.net", "http://www.daily-sun.com",
                    "http://www.thefinancialexpress-bd.com", "http://www.newstoday.com.bd",
                    "http://www.weeklyholiday.net", "http://thebangladeshtoday.com",
                    "http://www.independent-bangladesh.com", "http://dailyasianage.com",
                    "http://bdnews24.com", "http://en.prothom-alo.com", "http://www.clickittefaq.com",
                    "http://www.newsfrombangladesh.net", "http://www.thegoodmorning.net",
                    "http://energybangla.com", "http://vnewsbd.com"};
    /**
     * National group names, aligned index for index with nationalNewspaperLogoArray and
     * nationalNewspaperUrlArray. A display name from this list also appears in the news-site
     * group; the two copies are separate entries with their own keys and addresses, so a name
     * alone does not pick out one outlet across groups.
     */
    private String[] nationalNewspaperNameArray =
            new String[]{ "Ittefaq", "Prothom Alo", "Kaler Kantho", "Naya Diganta", "Inqilab",
                    "Jana Kantha", "Jugantor", "Bangladesh Pratidin", "Bhorer Kagoj",
                    "Shokaler Khobor", "Jai Jai Din", "Ajker Patrika", "Manob Kantha",
                    "Manab Zamin", "Amader Shomoy", "Samakal",  "Sangbad", "Dinkal", "Sangram",
                    "Alokito Bangladesh", "Aj kaler Khobor", "Protidiner Sangbad"};
    /**
     * Keys for the national group; the key at each index belongs to the name at the same index in
     * nationalNewspaperNameArray, so the two orders must change together.
     */
    private String[] nationalNewspaperLogoArray =
            new String[]{"ittefaq", "prothom_alo", "kalerkantho", "naya_diganta", "dailyinqilab",
                    "dailyjanakantha", "jugantor", "bd_pratidin", "bhorerkagoj", "shokalerkhobor24",
                    "jaijaidinbd", "ajkerpatrika", "manobkantha", "mzamin", "dainikamadershomoy",
                    "samakal", "thedailysangbad", "dailydinkal", "dailysangram",
                    "alokitobangladesh", "ajkalerkhobor", "protidinersangbad"};
    /**
     * National addresses in name order. Most use http and at least one uses https, so the scheme
     * is stored per entry and each string is a complete address as written.
     */
    private String[] nationalNewspaperUrlArray =
            new String[] { "http://www.ittefaq.com.bd", "http://www.prothom-alo.com",
                    "http://www.kalerkantho.com", "http://www.dailynayadiganta.com",
                    "https://www.dailyinqilab.com", "http://www.dailyjanakantha.com",
                    "http://www.jugantor.com", "http://www.bd-pratidin.com",
                    "http://www.bhorerkagoj.net", "http://www.shokalerkhobor24.com",
                    "http://www.jaijaidinbd.com", "http://www.ajkerpatrika.com",
                    "http://www.manobkantha.com", "http://www.mzamin.com",
                    "http://www.dainikamadershomoy.com", "http://bangla.samakal.net",
                    "http://www.thedailysangbad.com", "http://www.dailydinkal.net",
                    "http://www.dailysangram.com", "http://www.alokitobangladesh.com",
                    "http://www.ajkalerkhobor.com", "http://www.protidinersangbad.com"};
    /**
     * Dhaka group: ten names, ten keys and ten addresses, indices 0 to 9, kept in the same order
     * across the three arrays.
     */
    private String[] dhakaNewspaperNameArray =
            new String[]{ "Bangladesh Shomoy", "Deshkal", "Janata", "Bonik Barta",
                    "Gazipur Darpon", "Gazipur24", "News Narayanganj24", "Narayanganj24",
                    "E Juger Chinta", "Munshiganj Times"};
    /**
     * Dhaka keys; for example the key at index 2 goes with the third name and the third address,
     * and so on through index 9.
     */
    private String[] dhakaNewspaperLogoArray =
            new String[]{ "bangladeshshomoy", "deshkalbd", "djanata", "bonikbarta", "gazipurdarpon",
                    "gazipur24", "newsnarayanganj24", "narayanganj24", "ejugerchinta",
                    "munshiganjtimes"};
    /**
     * Dhaka addresses. One carries a path after the host, so an entry is not always a site root
     * and is meant to be used as the whole string.
     */
    private String[] dhakaNewspaperUrlArray =
            new String[]{ "http://www.bangladeshshomoy.com", "http://deshkalbd.com",
                    "http://www.djanata.com", "http://bonikbarta.net/bangla",
                    "http://www.gazipurdarpon.com", "http://gazipur24.com",
                    "http://www.newsnarayanganj24.net", "http://narayanganj24.com",
                    "http://ejugerchinta.com", "http://www.munshiganjtimes.com"};
    /**
     * Chittagong group, 17 entries in each of its three arrays, indices 0 to 16. Capitalisation of
     * display names is not uniform, so any sorting or matching on them sees the mixed case exactly
     * as written.
     */
    private String[] chittagongNewspaperNameArray =
            new String[]{ "Dainik Azadi", "Dainik Purbokone", "Suprobhat", "CTG Times",
                    "News Chittagong24", "CTG News", "Chittagong Daily", "khabarica",
                    "CTG Barta24", "Epurbodesh", "Coxbazar News", "Coxsbazar24", "CTN24",
                    "Parbatta News", "Teknaf News", "Chakaria News", "Raozan News"};
    /**
     * Chittagong keys in name order. A key's text need not match its name or its address, so the
     * shared index is the only link between them.
     */
    private String[] chittagongNewspaperLogoArray =
            new String[]{ "dainikazadi", "dainikpurbokone", "suprobhat", "ctgtimes",
                    "newschittagong24", "ctgnews", "chittagongdaily", "khabarica", "ctgbarta24",
                    "epurbodesh", "coxsbazarnews", "coxsbazar24", "ctn24", "parbattanews",
                    "teknafnews", "chakarianews", "raozannews"};
    /**
     * Chittagong addresses, one per name, each a full scheme-and-host string with no trailing
     * slash.
     */
    private String[] chittagongNewspaperUrlArray =
            new String[]{"http://www.dainikazadi.org", "http://www.dainikpurbokone.net",
                    "http://suprobhat.com", "http://ctgtimes.com", "http://www.newschittagong24.com",
                    "http://ctgnews.com", "http://chittagongdaily.com", "http://www.khabarica24.com",
                    "http://www.ctgbarta24.com", "http://epurbodesh.com",
                    "http://www.coxsbazarnews.com", "http://coxsbazar24.com", "http://www.ctn24.com",
                    "http://parbattanews.com", "http://www.teknafnews.com", "http://chakarianews.com",
                    "http://www.raozannews.com.bd"};
    /**
     * Sylhet group names; the key and address arrays that follow list their entries in this same
     * order.
     */
    private String[] sylhetNewspaperNameArray =
            new String[]{ "Dainik Sylhet", "Daily Sylhet", "Amader Sylhet", "Surma Times",
                    "Sylhet Express", "Sylhet Newsworld", "Sylhet News24", "Sylheter Songbad",
                    "Sylheter Sokal", "Sylhet Report", "Sabuj Sylhet", "Sylhet View24",
                    "Daily Provat Bela", "E Uttor Purbo", "Kazir Bazar", "Daily Khowai",
                    "Daily Protidiner Bani", "Sunamganj Mirror", "Habiganj Samachar",
                    "Amader Nabiganj", "Sheersha Khobor", "Dainik Moulvibazar"};
    /**
     * Sylhet keys. One joins words with an underscore while the rest run words together, so keys
     * follow no single rule that could be computed from the names.
     */
    private String[] sylhetNewspaperLogoArray =
            new String[]{ "dainiksylhet", "dailysylhet", "amadersylhet",
                    "surmatimes", "sylhetexpress", "sylhetnewsworld", "sylhetnews24",
                    "sylhetersongbad", "sylhetersokal", "sylhetreport", "sabujsylhet",
                    "sylhetview24", "dailyprovatbela", "euttorpurbo", "kazirbazar", "dailykhowai",
                    "dailyprotidinerbani", "sunamganjmirror", "habiganj_samachar", "amadernabiganj",
                    "sheershakhobor", "dainikmoulvibazar"};
    /**
     * Sylhet addresses, all plain http in this list and aligned with the names by position.
     */
    private String[] sylhetNewspaperUrlArray =
            new String[]{ "http://dainiksylhet.com", "http://dailysylhet.com",
                    "http://www.amadersylhet.com", "http://www.surmatimes.com",
                    "http://www.sylhetexpress.com", "http://www.sylhetnewsworld.com",
                    "http://www.sylhetnews24.com", "http://www.sylhetersongbad.com",
                    "http://sylhetersokal.com", "http://sylhetreport.com", "http://sabujsylhet.com",
                    "http://www.sylhetview24.com", "http://www.dailyprovatbela.com",
                    "http://euttorpurbo.com", "http://www.kazirbazar.com",
                    "http://www.dailykhowai.com", "http://www.dailyprotidinerbani.com",
                    "http://www.sunamganjmirror.com", "http://www.habiganj-samachar.com",
                    "http://www.amadernabiganj.com", "http://www.sheershakhobor.com",
                    "http://dainikmoulvibazar.com"};
    /**
     * Khulna group, nine entries per array, valid indices 0 to 8.
     */
    private String[] khulnaNewspaperNameArray =
            new String[]{ "Purbanchal", "Gramer Kagoj", "Patradoot", "Matha Bhanga",
                    "Andoloner Bazar", "Meherpur News", "Magura News", "Bagerhat News",
                    "Kushtia News 24"};
    /**
     * Khulna keys, each at the same index as its name.
     */
    private String[] khulnaNewspaperLogoArray =
            new String[]{ "purbanchal", "gramerkagoj", "patradoot", "mathabhanga", "dailyandolonerbazar",
                    "meherpurnews", "maguranews", "bagerhatnews", "kushtianews24"};
    /**
     * Khulna addresses. The third uses https and the others http, which is why the scheme is kept
     * in every stored value.
     */
    private String[] khulnaNewspaperUrlArray =
            new String[]{"http://www.purbanchal.com", "http://gramerkagoj.com", "https://patradoot.net",
                    "http://www.mathabhanga.com", "http://dailyandolonerbazar.com",
                    "http://www.meherpurnews.com", "http://www.maguranews.com", "http://www.bagerhatnews.com",
            "http://www.kushtianews24.com"};
    /**
     * Rajshahi group, five entries per array. One name includes a place name in parentheses, so
     * display names may carry punctuation that no key contains.
     */
    private String[] rajshahiNewspaperNameArray =
            new String[]{"Karatoa", "Dainik Sun Shine", "Bogra Sangbad", "Sangbad Konika (Bogra)",
                "Chapainawabganj News"};
    /**
     * Rajshahi keys in name order, indices 0 to 4.
     */
    private String[] rajshahiNewspaperLogoArray =
            new String[]{ "karatoa", "dailysunshine", "bograsangbad", "sangbadkonika",
                    "chapainawabganjnews"};
    /**
     * Rajshahi addresses, matching the five names by position.
     */
    private String[] rajshahiNewspaperUrlArray =
            new String[] {"http://karatoa.com.bd", "http://dailysunshine-bd.com",
                    "http://www.bograsangbad.com", "http://www.sangbadkonika.com",
            "http://www.chapainawabganjnews.com"};
    /**
     * Barisal group, six entries per array, indices 0 to 5.
     */
    private String[] barisalNewspaperNameArray =
            new String[]{"Amader Barisal", "Daily Barisal", "Barisal Today", "Ajker Barta",
                "Gournadi", "Barisal Times24"};
    /**
     * Barisal keys, each aligned with the name at the same index.
     */
    private String[] barisalNewspaperLogoArray =
            new String[]{"amaderbarisal", "dailybarisal", "barisaltoday", "ajkerbarta",
                "gournadi", "barisaltimes24"};
    /**
     * Barisal addresses; the fifth uses https and the rest http.
     */
    private String[] barisalNewspaperUrlArray =
            new String[] {"http://www.amaderbarisal.com", "http://www.dailybarisal.com",
                    "http://www.barisaltoday.com", "http://www.ajkerbarta.com",
                    "https://www.gournadi.com", "http://www.barisaltimes24.com"};
    /**
     * Rangpur group of three: indices 0, 1 and 2 are valid, and index 3 throws
     * ArrayIndexOutOfBoundsException on any of its three arrays.
     */
    private String[] rangpurNewspaperNameArray =
            new String[]{"Dinajpur News", "Kurigram Live", "Dinajpur24"};
    /**
     * Rangpur keys, one per name, same order.
     */
    private String[] rangpurNewspaperLogoArray =
            new String[]{"dinajpurnews", "kurigramlive", "dinajpur24"};
    /**
     * Rangpur addresses, one per name, same order.
     */
    private String[] rangpurNewspaperUrlArray =
            new String[] {"http://dinajpurnews.com", "http://www.kurigramlive.com",
                    "http://www.dinajpur24.com"};
    /**
     * Comilla group names, 13 entries, indices 0 to 12, aligned by index with the two arrays that
     * follow.
     */
    private String[] comillaNewspaperNameArray =
            new String[]{"Comillar Khabor", "Comillar Barta", "Comillar Kagoj", "Weekly Amod",
                "Amader Brahmanbaria", "Brahmanbaria24", "Chandpur News", "Chandpur Kantho",
                "Chandpur Web", "Lakshmipur24", "Chaloman Noakhali", "Lok Sangbad", "Feni online"};
    /**
     * Comilla keys. One joins words with an underscore where its address uses a hyphen, so keys
     * are not derived from addresses either.
     */
    private String[] comillaNewspaperLogoArray =
            new String[]{ "comillarkhabor", "comillarbarta", "comillarkagoj", "weeklyamod",
                    "amaderbrahmanbaria", "brahmanbaria24", "chandpurnews", "chandpur_kantho",
                    "chandpurweb", "lakshmipur24", "chalomannoakhali", "loksangbad", "fenionline"};
    /**
     * Comilla addresses. Host forms vary, with www, without it, or on another subdomain, so each
     * address is used exactly as stored.
     */
    private String[] comillaNewspaperUrlArray =
            new String[] {"http://www.comillarkhabor.com", "http://comillarbarta.com",
                    "http://www.comillarkagoj.com", "http://weeklyamod-bd.com",
                    "http://www.amaderbrahmanbaria.com", "http://brahmanbaria24.com",
                    "http://www.chandpurnews.com", "http://www.chandpur-kantho.com",
                    "http://www.chandpurweb.com", "http://www.lakshmipur24.com",
                    "http://www.chalomannoakhali.com", "http://www.loksangbad.com",
                    "http://news.fenionline.net"};
    /**
     * Faridpur group, the smallest here: two entries, indices 0 and 1.
     */
    private String[] faridpurNewspaperNameArray =
            new String[]{"Daily Faridpur Kantho", "Rajbari News24"};
    /**
     * Faridpur keys, one per name, same order.
     */
    private String[] faridpurNewspaperLogoArray =
            new String[]{"dailyfaridpurkantho", "rajbarinews24"};
    /**
     * Faridpur addresses, one per name, same order.
     */
    private String[] faridpurNewspaperUrlArray =
            new String[] {"http://www.dailyfaridpurkantho.com", "http://rajbarinews24.com"};
    /**
     * Mymensingh group, nine entries per array, indices 0 to 8.
     */
    private String[] mymensinghNewspaperNameArray =
            new String[]{ "Shasota Bangla", "Lok Lokantor", "Mymensingh Pratidin",
                    "Bhaluka News", "Ajker Jamalpur", "Shamol Bangla24", "Sherpur Times",
                    "Sherpur News24", "Tangail Barta24"};
    /**
     * Mymensingh keys in name order.
     */
    private String[] mymensinghNewspaperLogoArray =
            new String[]{ "shasotabangla", "loklokantor", "mymensinghpratidin", "bhalukanews",
                    "ajkerjamalpur", "shamolbangla24", "sherpurtimes", "sherpurnews24", "tangailbarta24"};
    /**
     * Mymensingh addresses; the eighth uses https, the others http.
     */
    private String[] mymensinghNewspaperUrlArray =
            new String[] {"http://www.shasotabangla.com", "http://www.loklokantor.com",
                    "http://www.mymensinghpratidin.com", "http://bhalukanews.com",
                    "http://www.ajkerjamalpur.com", "http://shamolbangla24.com",
                    "http://sherpurtimes.com", "https://sherpurnews24.com",
                    "http://tangailbarta24.com"};
    /**
     * News-site group, the longest list in the class. One display name appears twice in it, with
     * different keys and different addresses, so looking an entry up by name finds only one of the
     * two; the index is what identifies an outlet.
     */
    private String[] newssiteNewspaperNameArray =
            new String[]{ "BBC Bangla ", "Bdnews24 ", "Bangla News24", "Bangla Tribune", "Jago News24",
                    "MT News24", "Natun Barta", "Dhaka Times24", "RTNN", "Rising bd", "Priyo",
                    "DMP News", "Breaking News", "News Event24", "Amader Shomoy", "MD Morning",
                    "BD live24", "Uttaradhikar 71 News", "Just News bd", "Prime News bd",
                    "AB news24", "Hawkar", "Shadhin Bangla24", "Dainik Shiksha", "BD Law News",
                    "Natun Somoy", "Bangladesh Info", "One News BD", "Amader Protidin", "Aporadh Shongbad",
                    "The Report24", "B Barta24", "Bangladesh Business News", "Bangla News24",
                    "Barta Bangla", "BD24 Live", "BD Press", "BD Report24", "BD Today News",
                    "The BD News24", "Bangla Press", "Prime News_bd", "Bisher Bashi", "Daily Fulki",
                    "BD Today24", "Jamuna News24", "Artho Suchak", "Last News bd", "Prothom Barta",
                    "Protom sokal", "business24bd", "BD View24", "BD Hotnews", "Bajro Shakti",
                    "Dhaka News Express", "Dhaka Today", "Live Press24", "Protikhon", "Notun Khobor",
                    "Newsworld bd", "currentnews_bd", "The Voice24", "Children Voice", "Manchitro News",
                    "Eibela", "ANB 24", "The Dhaka Post", "BD News Reviews", "Share Barta24", "United News24",
                    "Rudra Barta", "71 Times", "BD Times365", "Sheikh News", "sharebazarnews", "Campus Live24",
                    "Amrita Bazar", "Amardesh24", "HM News24", "Share Market bd", "Alorpath24", "Adibashi Barta", "Bangla songbad24",
                    "Bangla News Update24", "Politics News24", "RCN24bd", "Sheersha Media", "BD Saradin", "Boishakhi News", "Bangla Insider"};
    /**
     * News-site keys, in name order. One key starts with an underscore followed by digits where
     * its display name starts with those digits; it is the only key in the class that does not
     * begin with a letter.
     */
    private String[] newssiteNewspaperLogoArray =
            new String[]{ "bbc_bangla", "bdnews24_bangla", "banglanews24", "banglatribune", "jagonews24",
                    "bn_mtnews24", "natunbarta", "dhakatimes24", "rtnn", "risingbd", "priyo",
                    "dmpnews", "breakingnewsh", "newsevent24", "amadershomoys", "bdmorning",
                    "bdlive24", "u71news", "justnewsbd", "primenewsbd", "abnews24",
                    "hawker_bd", "shadhinbangla24", "dainikshiksha", "bdlawnews", "natunsomoy",
                    "bangladeshinfo", "onenewsbd", "amaderprotidin", "aporadhshongbad", "thereport24",
                    "bbarta24", "businessnews_bd", "bangla_news24", "bartabangla", "bd24live",
                    "bdpress", "bdreport24", "bdtodaynews", "thebdnews24", "banglapress_bd",
                    "primenews_bd", "bisherbashi", "dailyfulki", "bdtoday24", "jamunanews24", "arthosuchak",
                    "lastnewsbd", "prothombarta", "protomsokal", "business24bd", "bdview24", "bdhotnews",
                    "bajroshakti", "dhakanewsexpress", "dhakatoday", "livepress24", "protikhon", "notunkhobor",
                    "newsworldbd", "currentnews_bd", "thevoice24", "childrenvoice", "manchitronews",
                    "eibela", "anb24", "thedhakapost", "bdnewsreviews", "sharebarta24", "unitednews24", "rudrabarta",
                    "_71times", "bdtimes365", "sheikhnews", "sharebazarnews", "campuslive24",
                    "amritabazar", "amardesh24", "hmnews24", "sharemarketbd", "alorpath24", "adibashibarta", "banglasongbad24",
                    "banglanewsupdate24", "politicsnews24", "rcn24bd", "sheershamedia", "bdsaradin", "boishakhinews", "banglainsider"};
    /**
     * News-site addresses, in the same order as names and keys. Several carry a path or a
     * subdomain and schemes are mixed, so each string is a complete address to use as stored.
     */
    private String[] newssiteNewspaperUrlArray =
            new String[] {"https://www.bbc.com/bengali", "http://bangla.bdnews24.com",
                    "http://www.banglanews24.com", "http://www.banglatribune.com",
                    "https://www.jagonews24.com", "http://bn.mtnews24.com", "http://www.natunbarta.com",
                    "http://www.dhakatimes24.com", "http://www.rtnn.net", "http://www.risingbd.com",
                    "https://www.priyo.com", "https://dmpnews.org", "http://www.breakingnews.com.bd",
                    "http://www.newsevent24.com", "http://www.amadershomoys.com", "http://www.bdmorning.com",
                    "http://www.bdlive24.com", "http://www.u71news.com", "http://www.justnewsbd.com",
                    "http://www.primenewsbd.com", "http://www.abnews24.com", "http://www.hawker.com.bd",
                    "http://shadhinbangla24.com", "http://www.dainikshiksha.com", "http://www.bdlawnews.com",
                    "http://www.natunsomoy.com", "http://www.bangladeshinfo.com", "http://www.1newsbd.com",
                    "http://amaderprotidin.com", "http://www.aporadhshongbad.com", "http://bangla.thereport24.com",
                    "http://www.bbarta24.net", "https://businessnews-bd.net", "http://www.bangla-news24.com",
                    "http://bartabangla.com", "http://www.bd24live.com", "http://www.bdpress.net",
                    "http://www.bdreport24.com", "http://www.bdtodaynews.com", "http://thebdnews24.com",
                    "http://banglapress.com.bd", "http://primenews.com.bd", "http://www.bisherbashi.com",
                    "http://dailyfulki.com", "http://bdtoday24.com", "http://www.jamunanews24.com",
                    "http://www.arthosuchak.com", "http://www.lastnewsbd.com",
                    "http://prothombarta.com", "http://www.protomsokal.com",
                    "http://www.business24bd.com", "http://www.bdview24.com",
                    "http://www.bdhotnews.com", "http://www.bajroshakti.com", "http://dhakanewsexpress.com",
                    "http://www.dhakatoday.com", "http://www.livepress24.com", "http://www.protikhon.com",
                    "http://notunkhobor.com", "http://www.newsworldbd.com/bn",
                    "http://www.currentnews.com.bd", "http://thevoice24.com", "http://www.childrenvoice.com",
                    "http://manchitronews.com", "http://www.eibela.com",
                    "http://www.anb24.net", "http://www.thedhakapost.com", "http://www.bdnewsreviews.com", "http://www.sharebarta24.com",
                    "http://www.unitednews24.com", "http://rudrabarta.com",
                    "http://71times.com", "http://www.bdtimes365.com",
                    "http://www.sheikhnews.com", "http://www.sharebazarnews.com", "http://bangla.campuslive24.com", "http://www.amritabazar.com",
                    "http://amardesh24.com/bangla", "http://hmnews24.com", "http://www.sharemarketbd.com", "http://alorpath24.com", "http://adibashibarta.com", "http://www.banglasongbad24.com",
                    "http://www.banglanewsupdate24.com", "http://politicsnews24.com", "http://rcn24bd.com",
                    "http://sheershamedia.com", "http://bdsaradin.com","http://bangla.boishakhinews.net", "http://www.banglainsider.com"};
    /**
     * Kolkata group names, in Latin script like every other name list here; index i matches index
     * i in the key and address arrays that follow.
     */
    private String[] kolkataBanglaNewspaperNameArray = new String[]{"Ananda Bazar", "Brtaman Patrika", "Gana Shakti", "Sangbad Pratidin",
            "Aaj Kaal", "Century Sangbad", "Ebela", "Ei Samay", "Gana Dabi", "Uttarbanga Sambad", "Bengali Oneindia",
            "Bengal Today", "Aamader Malda", "Manbhum Sambad", "Jugasankha", "Banglalive", "Songbad Manthan", "Kolkata 24x7",
            "Khabor 24", "Uttarer Saradin", "Samagya Hindi Dainik", "Telegraph", "The Statesman", "The Craze Venture",
            "Kolkata Today", "Darjeeling Times", "About Kolkata"};
    /**
     * Kolkata keys. Some contain digits or an underscore, within the same character set that keys
     * use throughout the class.
     */
    private String[] kolkataBanglaNewspaperLogoArray = new String[]{"anandabazar", "bartamanpatrika", "ganashakti",
            "sangbadpratidin", "aajkaal", "suprovat", "ebela", "eisamay", "ganadabi", "uttarbangasambad",
            "bengali_oneindia", "bengal2day", "aamadermalda", "manbhumsambad", "dainikjugasankha",
            "banglalive", "songbadmanthan", "kolkata24x7", "khabor24_in", "uttarersaradin", "samagya",
            "telegraphindia", "thestatesman", "thecrazeventure", "kolkatatoday", "darjeelingtimes", "aboutkolkata"};
    /**
     * Kolkata addresses, mixing http and https, each complete as written and aligned with the
     * names by position.
     */
    private String[] kolkataBanglaNewspaperUrlArray = new String[]{ "http://www.anandabazar.com",
            "http://www.bartamanpatrika.com", "http://bangla.ganashakti.co.in", "http://www.sangbadpratidin.in", "http://www.aajkaal.in",
            "http://www.suprovat.com", "https://ebela.in", "http://eisamay.indiatimes.com", "http://www.ganadabi.in", "http://uttarbangasambad.com",
            "http://bengali.oneindia.com", "http://www.bengal2day.com", "https://www.aamadermalda.in",
            "http://www.manbhumsambad.com", "http://www.dainikjugasankha.in", "http://banglalive.com", "https://songbadmanthan.com",
            "https://www.kolkata24x7.com", "http://khabor24.in", "http://www.uttarersaradin.com", "http://samagya.in", "https://www.telegraphindia.com",
            "http://www.thestatesman.com", "http://thecrazeventure.in", "http://kolkatatoday.com", "http://darjeelingtimes.com", "http://www.aboutkolkata.com"};
    /**
     * The trailing comma after the single literal is legal Java and adds no second element, so
     * this array has length 1 and index 0 is its only valid index.
     */
    private String[] textArray = new String[] {"",};
    /**
     * Also one element long, so it lines up with textArray index for index, the way each logo
     * array lines up with its name array.
     */
    private String[] logoArray = new String[]{"empty"};

    /**
     * Because the caller receives the stored array, a write such as result[0] = x changes what
     * this getter returns on later calls to the same instance, while another instance is
     * unaffected. The same sharing applies to every getter below.
     */
    public String[] getEnglishNewspaperNameArray() {
        return englishNewspaperNameArray;
    }

    public String[] getEnglishNewspaperLogoArray() {
        return englishNewspaperLogoArray;
    }

    public String[] getEnglishNewspaperUrlArray() {
        return englishNewspaperUrlArray;
    }

    /**
     * Read together with the national logo and address getters at one shared index to get a
     * complete entry.
     */
    public String[] getNationalNewspaperNameArray() {
        return nationalNewspaperNameArray;
    }

    public String[] getNationalNewspaperLogoArray() {
        return nationalNewspaperLogoArray;
    }

    public String[] getNationalNewspaperUrlArray() {
        return nationalNewspaperUrlArray;
    }

    /**
     * Chittagong names; the 17 entries run from index 0 to 16, as in the key and address getters
     * that follow.
     */
    public String[] getChittagongNewspaperNameArray() {
        return chittagongNewspaperNameArray;
    }

    public String[] getChittagongNewspaperLogoArray() {
        return chittagongNewspaperLogoArray;
    }

    public String[] getChittagongNewspaperUrlArray() {
        return chittagongNewspaperUrlArray;
    }

    public String[] getSylhetNewspaperNameArray() {
        return sylhetNewspaperNameArray;
    }

    public String[] getSylhetNewspaperLogoArray() {
        return sylhetNewspaperLogoArray;
    }

    public String[] getSylhetNewspaperUrlArray() {
        return sylhetNewspaperUrlArray;
    }

    public String[] getKhulnaNewspaperNameArray() {
        return khulnaNewspaperNameArray;
    }

    public String[] getKhulnaNewspaperLogoArray() {
        return khulnaNewspaperLogoArray;
    }

    public String[] getKhulnaNewspaperUrlArray() {
        return khulnaNewspaperUrlArray;
    }

    public String[] getRajshahiNewspaperNameArray() {
        return rajshahiNewspaperNameArray;
    }

    public String[] getRajshahiNewspaperLogoArray() {
        return rajshahiNewspaperLogoArray;
    }

    public String[] getRajshahiNewspaperUrlArray() {
        return rajshahiNewspaperUrlArray;
    }
    /**
     * Barisal names; pairs with the two Barisal getters below at indices 0 to 5.
     */
    public String[] getBarisalNewspaperNameArray() {
        return barisalNewspaperNameArray;
    }

    public String[] getBarisalNewspaperLogoArray() {
        return barisalNewspaperLogoArray;
    }

    public String[] getBarisalNewspaperUrlArray() {
        return barisalNewspaperUrlArray;
    }
    /**
     * Rangpur names; any index from 0 to 2 is valid on this result and on the two matching
     * getters.
     */
    public String[] getRangpurNewspaperNameArray() {
        return rangpurNewspaperNameArray;
    }

    public String[] getRangpurNewspaperLogoArray() {
        return rangpurNewspaperLogoArray;
    }

    public String[] getRangpurNewspaperUrlArray() {
        return rangpurNewspaperUrlArray;
    }
    public String[] getDhakaNewspaperNameArray() {
        return dhakaNewspaperNameArray;
    }

    public String[] getDhakaNewspaperLogoArray() {
        return dhakaNewspaperLogoArray;
    }

    public String[] getDhakaNewspaperUrlArray() {
        return dhakaNewspaperUrlArray;
    }
    public String[] getComillaNewspaperNameArray() {
        return comillaNewspaperNameArray;
    }

    public String[] getComillaNewspaperLogoArray() {
        return comillaNewspaperLogoArray;
    }

    public String[] getComillaNewspaperUrlArray() {
        return comillaNewspaperUrlArray;
    }
    /**
     * Faridpur names; only indices 0 and 1 exist here and in the two matching getters.
     */
    public String[] getFaridpurNewspaperNameArray() {
        return faridpurNewspaperNameArray;
    }

    public String[] getFaridpurNewspaperLogoArray() {
        return faridpurNewspaperLogoArray;
    }

    public String[] getFaridpurNewspaperUrlArray() {
        return faridpurNewspaperUrlArray;
    }
    public String[] getMymensinghNewspaperNameArray() {
        return mymensinghNewspaperNameArray;
    }

    public String[] getMymensinghNewspaperLogoArray() {
        return mymensinghNewspaperLogoArray;
    }

    public String[] getMymensinghNewspaperUrlArray() {
        return mymensinghNewspaperUrlArray;
    }

    /**
     * News-site names; because one name occurs twice, callers that need a single outlet should
     * hold on to the index rather than the name.
     */
    public String[] getNewssiteNewspaperNameArray() {
        return newssiteNewspaperNameArray;
    }

    public String[] getNewssiteNewspaperLogoArray() {
        return newssiteNewspaperLogoArray;
    }

    public String[] getNewssiteNewspaperUrlArray() {
        return newssiteNewspaperUrlArray;
    }
    /**
     * Pairs with getLogoArray; both results have length 1.
     */
    public String[] getTextArray() {
        return textArray;
    }

    public String[] getLogoArray() {
        return logoArray;
    }

    /**
     * Kolkata names; read index i here with index i from the two Kolkata getters below.
     */
    public String[] getKolkataBanglaNewspaperNameArray() {
        return kolkataBanglaNewspaperNameArray;
    }

    public String[] getKolkataBanglaNewspaperLogoArray() {
        return kolkataBanglaNewspaperLogoArray;
    }

    /**
     * Kolkata addresses, the third parallel view of that group; like every getter here it returns
     * the stored array itself.
     */
    public String[] getKolkataBanglaNewspaperUrlArray() {
        return kolkataBanglaNewspaperUrlArray;
    }
}
