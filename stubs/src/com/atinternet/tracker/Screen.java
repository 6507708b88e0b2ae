// Stand-in for the AT Internet tracker library (com.atinternet.tracker), which the registry does not serve.
// Only the members the app calls; hits are built as URLs and sent with HTTP GET to the log URL.
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/** A page; sendView sends it as "p" = chapters and name joined by "::". */
public class Screen {
    public final Tracker tracker;
    public final String name;
    public final Map<String, String> params = new LinkedHashMap<>();
    public String chapter1, chapter2, chapter3;
    public int level2 = -1;

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public String getName() { return name; }
    public Screen setChapter1(String chapter) { chapter1 = chapter; return this; }
    public Screen setChapter2(String chapter) { chapter2 = chapter; return this; }
    public Screen setChapter3(String chapter) { chapter3 = chapter; return this; }
    public Screen setLevel2(int level2) { this.level2 = level2; return this; }
    public CustomVars CustomVars() { return new CustomVars(params); }

    public void Campaign(String campaignId) { params.put("xto", campaignId); }

    public void sendView() {
        Map<String, String> hit = new LinkedHashMap<>();
        StringBuilder page = new StringBuilder();
        for (String chapter : new String[]{chapter1, chapter2, chapter3}) {
            if (chapter != null) page.append(chapter).append("::");
        }
        hit.put("p", page.append(name).toString());
        if (level2 >= 0) hit.put("s2", String.valueOf(level2));
        hit.putAll(params);
        tracker.sendHit(hit);
    }
}
